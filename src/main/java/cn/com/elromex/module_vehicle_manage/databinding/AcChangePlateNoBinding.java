/*
 * Abstract typed binding for the ac_change_plate_no layout that carries only a
 * ChangePlateNoViewModel. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * component. The subclass AcChangePlateNoBindingImpl implements setViewModel and pushes the model
 * into the views.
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
import cn.com.elromex.module_vehicle_manage.ui.changePlateNo.ChangePlateNoViewModel;

/**
 * Typed binding for R.layout.ac_change_plate_no. No views are exposed, only the view model.
 */
public abstract class AcChangePlateNoBinding extends ViewDataBinding {
  /**
   * Written only by setViewModel in the subclass; it stays null until a view model is set, and
   * getViewModel returns it as it stands.
   */
  @Bindable
  protected ChangePlateNoViewModel mViewModel;

  protected AcChangePlateNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable ChangePlateNoViewModel viewModel);

  @Nullable
  public ChangePlateNoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChangePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChangePlateNoBinding>inflateInternal(inflater, R.layout.ac_change_plate_no, root, attachToRoot, component);
  }

  @NonNull
  public static AcChangePlateNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<AcChangePlateNoBinding>inflateInternal(inflater, R.layout.ac_change_plate_no, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static AcChangePlateNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangePlateNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_change_plate_no for this cast to hold.
    return (AcChangePlateNoBinding)bind(component, view, R.layout.ac_change_plate_no);
  }
}
