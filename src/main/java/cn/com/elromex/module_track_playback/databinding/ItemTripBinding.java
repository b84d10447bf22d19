/*
 * Gives typed access to the item_trip layout: the static inflate and bind methods obtain a binding
 * from the data binding library, and the shorter overloads pass the default binding component to
 * the deprecated ones. The subclass stores the row's model in mViewModel through setViewModel, and
 * no view of the row is held as a public field.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel;

/**
 * Holds the item_trip row and its TripItemViewModel variable.
 */
public abstract class ItemTripBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; the subclass reads it each time it binds.
     */
    @Nullable
    @Bindable
    protected TripItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers listeners in.
     */
    protected ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TripItemViewModel viewModel);

    @Nullable
    public TripItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_trip under the given parent and returns the binding the library
        // creates for it.
        return ViewDataBinding.<ItemTripBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.item_trip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTripBinding>inflateInternal(inflater, cn.com.elromex.module_track_playback.R.layout.item_trip, null, false, component);
    }
    public static ItemTripBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the item_trip layout id selects this binding type.
        return (ItemTripBinding)bind(component, view, cn.com.elromex.module_track_playback.R.layout.item_trip);
    }
}
