/*
 * Gives typed access to the four totals views of the f_time layout and to its TimeViewModel
 * variable. The static inflate and bind methods pass the f_time layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass fills the four final fields through the
 * protected constructor and implements setViewModel to schedule a rebind.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TimeViewModel;

/**
 * Holds the views of f_time and the TimeViewModel variable. tv1 to tv4 show mileage,
 * duration, consumption and consumption per 100 km.
 */
public abstract class FTimeBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel and null until then.
     */
    @Nullable
    @Bindable
    protected TimeViewModel mViewModel;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;

    /**
     * _localFieldCount is how many observable fields the subclass watches; tv1 to tv4 arrive from
     * its mapped view array.
     */
    protected FTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tv4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Abstract so the implementation can store the value and also mark its bindings dirty and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable TimeViewModel viewModel);

    @Nullable
    public TimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FTimeBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.f_time, root, attachToRoot, component);
    }
    @NonNull
    public static FTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root has no layout params until the caller adds it.
        return ViewDataBinding.<FTimeBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.f_time, null, false, component);
    }
    public static FTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated f_time layout.
        return (FTimeBinding)bind(component, view, cn.com.elromex.module_track_playback.R.layout.f_time);
    }
}
