/*
 * Gives typed access to the ac_add_vehicle_success layout: its two id-bearing text views, a
 * @Bindable view model slot and static factories. Each inflate and bind overload resolves through
 * ViewDataBinding with this layout id and casts the result to this type. The subclass fills the
 * view fields through the protected constructor and implements setViewModel. Callers inflate or
 * bind first, then pass a view model so the subclass can schedule a rebind.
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
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessViewModel;

/**
 * Typed binding for R.layout.ac_add_vehicle_success. The activity sets the result title
 * and message text itself.
 */
public abstract class AcAddVehicleSuccessBinding extends ViewDataBinding {
  /**
   * Reached by its id and set once in the constructor from the mapped view array, so it is
   * non-null after construction.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected AddVehicleSuccessViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount sizes the listener slots that the subclass uses
   * for observed fields.
   */
  protected AcAddVehicleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddVehicleSuccessViewModel viewModel);

  @Nullable
  public AddVehicleSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AcAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddVehicleSuccessBinding>inflateInternal(inflater, R.layout.ac_add_vehicle_success, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<AcAddVehicleSuccessBinding>inflateInternal(inflater, R.layout.ac_add_vehicle_success, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component instead of inflating a new one.
   */
  public static AcAddVehicleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddVehicleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_add_vehicle_success for this cast to hold.
    return (AcAddVehicleSuccessBinding)bind(component, view, R.layout.ac_add_vehicle_success);
  }
}
