/*
 * Binds the ac_user_details layout to a UserDetailsViewModel and exposes its refresh layout as a
 * public field. The static methods either inflate that layout or wrap a view already inflated from
 * it. The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which do the work through ViewDataBinding. The concrete subclass implements
 * setViewModel: it stores the model in mViewModel and schedules a rebind, and getViewModel simply
 * returns that field.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.userDetails.UserDetailsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_user_details layout. It exposes the refresh layout.
 */
public abstract class AcUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected UserDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers through
   * updateRegistration, one per slot.
   */
  protected AcUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; views update on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);

  @Nullable
  public UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_user_details under root, adding the new view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AcUserDetailsBinding>inflateInternal(inflater, R.layout.ac_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<AcUserDetailsBinding>inflateInternal(inflater, R.layout.ac_user_details, null, false, component);
  }

  public static AcUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the ac_user_details layout id and casts it to this type.
    return (AcUserDetailsBinding)bind(component, view, R.layout.ac_user_details);
  }
}
