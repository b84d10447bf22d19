/*
 * Abstract binding for the policy details layout. It holds the HtmlView for the body and the
 * current PolicyDetailsViewModel. Its static helpers either inflate R.layout.ac_policy_details or
 * bind an already inflated view through ViewDataBinding, and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component; the ones that take a
 * component are deprecated.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.policy.details.PolicyDetailsViewModel;

import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * Binding for the ac_policy_details layout. It exposes the HTML view that shows the body.
 */
public abstract class AcPolicyDetailsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found by id; no binding expression writes to it.
   */
  @NonNull
  public final HtmlView tvContent;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected PolicyDetailsViewModel mViewModel;

  protected AcPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable PolicyDetailsViewModel viewModel);

  @Nullable
  public PolicyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<AcPolicyDetailsBinding>inflateInternal(inflater, R.layout.ac_policy_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root element are not applied.
    return ViewDataBinding.<AcPolicyDetailsBinding>inflateInternal(inflater, R.layout.ac_policy_details, null, false, component);
  }

  public static AcPolicyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast assumes that layout id maps to
    // this binding type.
    return (AcPolicyDetailsBinding)bind(component, view, R.layout.ac_policy_details);
  }
}
