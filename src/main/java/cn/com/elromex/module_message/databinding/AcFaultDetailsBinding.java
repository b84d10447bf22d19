/*
 * Declares the binding base for the ac_fault_details layout: it holds tvSolveMethod and the view
 * model, and provides the static inflate and bind entry points. The non-deprecated overloads pass
 * DataBindingUtil's default component to their deprecated twins, which inflate or bind
 * R.layout.ac_fault_details and cast the result to this type.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.fault.FaultDetailsViewModel;

/**
 * Base binding for ac_fault_details. It exposes tvSolveMethod, which FaultDetailsActivity
 * fills with the HTML solution text.
 */
public abstract class AcFaultDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSolveMethod;

  @Bindable
  protected FaultDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the subclass registers by local id.
   */
  protected AcFaultDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSolveMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSolveMethod = tvSolveMethod;
  }

  public abstract void setViewModel(@Nullable FaultDetailsViewModel viewModel);

  /**
   * Null until setViewModel has been called, or after it is called with null.
   */
  @Nullable
  public FaultDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AcFaultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFaultDetailsBinding>inflateInternal(inflater, R.layout.ac_fault_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcFaultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcFaultDetailsBinding>inflateInternal(inflater, R.layout.ac_fault_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static AcFaultDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFaultDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_fault_details or the cast fails.
    return (AcFaultDetailsBinding)bind(component, view, R.layout.ac_fault_details);
  }
}
