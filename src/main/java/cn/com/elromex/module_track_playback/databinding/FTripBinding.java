/*
 * Gives typed access to the f_trip layout: the static inflate and bind methods obtain a binding
 * from the data binding library, and the shorter overloads pass the default binding component to
 * the deprecated ones that take it explicitly. The subclass keeps the view model in mViewModel
 * through setViewModel, and getViewModel only reads it back.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripViewModel;

/**
 * Holds the views of f_trip and the TripViewModel variable. TripFragment refreshes and
 * closes the header or footer through smartRefreshLayout.
 */
public abstract class FTripBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; protected so the subclass can write it and read it while
     * binding.
     */
    @Nullable
    @Bindable
    protected TripViewModel mViewModel;
    /**
     * The only view held as a public field; it is set once in the constructor.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected FTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.f_trip and returns the binding the library creates for it; with no
        // parent, as in the overload below, the root is not attached.
        return ViewDataBinding.<FTripBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.f_trip, root, attachToRoot, component);
    }
    @NonNull
    public static FTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FTripBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.f_trip, null, false, component);
    }
    public static FTripBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FTripBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated f_trip view; the cast holds because the layout id selects this
        // binding type.
        return (FTripBinding)bind(component, view, cn.com.elromex.module_track_playback.R.layout.f_trip);
    }
}
