/*
 * Declares the abstract binding for ac_basic_setup, with the tvNewVersion text view as a public
 * field next to the view model slot. Static factories inflate the layout or bind to an existing
 * root. Each overload without a component reads DataBindingUtil's default one and passes control
 * to the overload that takes it, which ends in ViewDataBinding with R.layout.ac_basic_setup.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupViewModel;

/**
 * Binding for the ac_basic_setup layout. It exposes the check-update text, which the activity
 * enables and colours when the server reports a newer version.
 */
public abstract class AcBasicSetupBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and final afterwards, so callers can hold this reference
   * for the binding's whole life.
   */
  @NonNull
  public final TextView tvNewVersion;

  /**
   * Holds the model given to setViewModel in the subclass; it is null until the first call.
   */
  @Bindable
  protected BasicSetupViewModel mViewModel;

  protected AcBasicSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewVersion) {
    // The local field count must reach ViewDataBinding before anything else, because the
    // superclass constructor runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewVersion = tvNewVersion;
  }

  /**
   * Only the concrete subclass knows which views the model drives, so the setter is left abstract
   * here.
   */
  public abstract void setViewModel(@Nullable BasicSetupViewModel viewModel);

  @Nullable
  public BasicSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcBasicSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBasicSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<AcBasicSetupBinding>inflateInternal(inflater, R.layout.ac_basic_setup, root, attachToRoot, component);
  }

  @NonNull
  public static AcBasicSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBasicSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<AcBasicSetupBinding>inflateInternal(inflater, R.layout.ac_basic_setup, null, false, component);
  }

  public static AcBasicSetupBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBasicSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_basic_setup layout for the cast to hold.
    return (AcBasicSetupBinding)bind(component, view, R.layout.ac_basic_setup);
  }
}
