/*
 * Declares the abstract binding for the user-page head layout, which holds the bound view model in
 * mViewModel. Its static factories either inflate that layout or attach to a view that is already
 * inflated, and all of them pass that one layout id to ViewDataBinding. The concrete subclass
 * supplies setViewModel and the view updates.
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
import cn.com.elromex.module_community.ui.userDetails.UserDetailsHeadViewModel;

/**
 * Binding for the head of a user page.
 */
public abstract class ItemUserDetailsHeadBinding extends ViewDataBinding {
  /**
   * Marked bindable, so notifyPropertyChanged with the viewModel id reaches observers of this
   * binding; only the subclass setter writes it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected UserDetailsHeadViewModel mViewModel;

  protected ItemUserDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserDetailsHeadViewModel viewModel);

  @Nullable
  public UserDetailsHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and with attachToRoot
    // true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailsHeadBinding>inflateInternal(inflater, R.layout.item_user_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemUserDetailsHeadBinding>inflateInternal(inflater, R.layout.item_user_details_head, null, false, component);
  }

  public static ItemUserDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the head layout, since the lookup is keyed on that layout id
    // before the result is cast to this type.
    return (ItemUserDetailsHeadBinding)bind(component, view, R.layout.item_user_details_head);
  }
}
