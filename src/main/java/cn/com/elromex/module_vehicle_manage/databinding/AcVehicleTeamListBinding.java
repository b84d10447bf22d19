/*
 * Abstract typed binding for the ac_vehicle_team_list layout that carries only a
 * VehicleTeamListViewModel. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil's default one. AcVehicleTeamListBindingImpl supplies setViewModel and does
 * the view updates.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListViewModel;

/**
 * Typed binding for R.layout.ac_vehicle_team_list. No views are exposed, only the view
 * model.
 */
public abstract class AcVehicleTeamListBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, null before any model is
   * set.
   */
  @Bindable
  protected VehicleTeamListViewModel mViewModel;

  protected AcVehicleTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty and request a rebind; views change on the next
   * executeBindings.
   */
  public abstract void setViewModel(@Nullable VehicleTeamListViewModel viewModel);

  @Nullable
  public VehicleTeamListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcVehicleTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is only used for layout parameters, and the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVehicleTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_vehicle_team_list and returns the binding created for it.
    return ViewDataBinding.<AcVehicleTeamListBinding>inflateInternal(inflater, R.layout.ac_vehicle_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcVehicleTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVehicleTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<AcVehicleTeamListBinding>inflateInternal(inflater, R.layout.ac_vehicle_team_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AcVehicleTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVehicleTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_vehicle_team_list for this cast to hold.
    return (AcVehicleTeamListBinding)bind(component, view, R.layout.ac_vehicle_team_list);
  }
}
