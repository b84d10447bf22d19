/*
 * Declares the binding for the track playback screen layout. It holds final references to the
 * layout's views and one nullable TrackPlaybackViewModel variable. Static factories either inflate
 * the layout or attach to a view that is already inflated. Every factory goes through
 * ViewDataBinding, which resolves the concrete binding from the layout id, so callers never
 * construct this type directly. The view fields are fixed once the constructor runs, while the
 * view model can be replaced at any time through setViewModel.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackViewModel;

/**
 * Holds the views of ac_track_playback and the TrackPlaybackViewModel variable. The map,
 * seek bar, play button and the multiple selector are driven by TrackPlaybackActivity;
 * tv1 to tv8 are the figures shown in the number typeface.
 */
public abstract class AcTrackPlaybackBinding extends ViewDataBinding {

    /**
     * Current view model. It is null until setViewModel is called and may be reset to null. It is
     * marked Bindable so that the subclass's notifyPropertyChanged(BR.viewModel) reaches observers
     * of this binding.
     */
    @Nullable
    @Bindable
    protected TrackPlaybackViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.RelativeLayout rlMultiple;
    @NonNull
    public final android.widget.RelativeLayout rlPlayTimeSpeed;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvStartTime;

    /**
     * Called only by the concrete subclass after it has located every view. _localFieldCount sets
     * how many observable slots the base class tracks for change callbacks.
     */
    protected AcTrackPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlay, com.amap.api.maps.MapView mapView, android.widget.RelativeLayout rlMultiple, android.widget.RelativeLayout rlPlayTimeSpeed, android.widget.SeekBar seekBar, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tv4, android.widget.TextView tv5, android.widget.TextView tv6, android.widget.TextView tv7, android.widget.TextView tv8, android.widget.TextView tvEndTime, android.widget.TextView tvPlate, android.widget.TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.mapView = mapView;
        this.rlMultiple = rlMultiple;
        this.rlPlayTimeSpeed = rlPlayTimeSpeed;
        this.seekBar = seekBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvEndTime = tvEndTime;
        this.tvPlate = tvPlate;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind instead of updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable TrackPlaybackViewModel viewModel);

    @Nullable
    public TrackPlaybackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. When attachToRoot is true, the inflated
        // root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcTrackPlaybackBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.ac_track_playback, root, attachToRoot, component);
    }
    @NonNull
    public static AcTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<AcTrackPlaybackBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.ac_track_playback, null, false, component);
    }
    /**
     * Expects the root view of an inflated ac_track_playback layout.
     */
    public static AcTrackPlaybackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrackPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // type.
        return (AcTrackPlaybackBinding)bind(component, view, cn.com.elromex.module_track_playback.R.layout.ac_track_playback);
    }
}
