/*
 * Gives callers typed access to the views of the ac_track_query_type layout and to its
 * TrackQueryTypeViewModel variable. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills the three final view
 * fields through the protected constructor. Setting the view model goes through the abstract
 * setViewModel so the subclass can also schedule a rebind, while getViewModel just returns the
 * last value stored.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeViewModel;

/**
 * Holds the views of ac_track_query_type: the trip and time query tabs and the container
 * the activity puts the two query fragments in.
 */
public abstract class AcTrackQueryTypeBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel and stays null until a view model is set.
     */
    @Nullable
    @Bindable
    protected TrackQueryTypeViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout fl;
    @NonNull
    public final android.widget.TextView tvTimeQuery;
    @NonNull
    public final android.widget.TextView tvTripQuery;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * come from the subclass's mapped view array.
     */
    protected AcTrackQueryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fl, android.widget.TextView tvTimeQuery, android.widget.TextView tvTripQuery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.tvTimeQuery = tvTimeQuery;
        this.tvTripQuery = tvTripQuery;
    }

    /**
     * Abstract so the implementation can store the value and also mark its bindings dirty and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable TrackQueryTypeViewModel viewModel);

    @Nullable
    public TrackQueryTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcTrackQueryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcTrackQueryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.ac_track_query_type; with attachToRoot false, root only supplies
        // layout params and the new root view is not added to it.
        return ViewDataBinding.<AcTrackQueryTypeBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.ac_track_query_type, root, attachToRoot, component);
    }
    @NonNull
    public static AcTrackQueryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcTrackQueryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view has no layout params
        // until the caller adds it somewhere.
        return ViewDataBinding.<AcTrackQueryTypeBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.ac_track_query_type, null, false, component);
    }
    public static AcTrackQueryTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTrackQueryTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated ac_track_query_type, since the cast assumes the
        // binding found for this layout is this class.
        return (AcTrackQueryTypeBinding)bind(component, view, cn.com.elromex.module_track_playback.R.layout.ac_track_query_type);
    }
}
