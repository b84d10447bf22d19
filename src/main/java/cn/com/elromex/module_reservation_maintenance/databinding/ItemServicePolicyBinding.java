/*
 * Abstract binding type for the item_service_policy layout. It exposes the ivThumbnail view and
 * the view model field, while ItemServicePolicyBindingImpl supplies the setter and the view
 * updates. The static inflate and bind methods hand the layout id to the data binding runtime,
 * which maps the layout to its binding class. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.policy.ServicePolicyItemViewModel;

/**
 * Binding for one service policy row. The cover image is loaded by the list adapter.
 */
public abstract class ItemServicePolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @Bindable
  protected ServicePolicyItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, which is 2 in the
   * Impl.
   */
  protected ItemServicePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setViewModel(@Nullable ServicePolicyItemViewModel viewModel);

  @Nullable
  public ServicePolicyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServicePolicyBinding>inflateInternal(inflater, R.layout.item_service_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<ItemServicePolicyBinding>inflateInternal(inflater, R.layout.item_service_policy, null, false, component);
  }

  public static ItemServicePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_service_policy layout.
    return (ItemServicePolicyBinding)bind(component, view, R.layout.item_service_policy);
  }
}
