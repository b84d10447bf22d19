/*
 * An abstract binding for the team list row layout that holds the row's name TextView and its
 * VehicleTeamListItemViewModel. Every inflate and bind factory resolves, directly or through an
 * overload, to the data binding library with R.layout.item_vehicle_team and casts the result to
 * this type.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel;

public abstract class ItemVehicleTeamBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvName;
    // variables
     @Bindable
     protected VehicleTeamListItemViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observables the subclass may register. The
     * subclass passes tvName in already mapped.
     */
    protected ItemVehicleTeamBinding(Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView tvName) {
        super(_bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
    /**
     * In ItemVehicleTeamBindingImpl this stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VehicleTeamListItemViewModel viewModel);

    @Nullable
    public VehicleTeamListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemVehicleTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers
        // never supply a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehicleTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVehicleTeamBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_team, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVehicleTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehicleTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, which is what the single-argument inflate
        // relies on.
        return (ItemVehicleTeamBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_team, null, false, component);
    }
    @NonNull
    public static ItemVehicleTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehicleTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library produces for this view and this layout.
        return (ItemVehicleTeamBinding)bind(component, view, R.layout.item_vehicle_team);
    }
}
