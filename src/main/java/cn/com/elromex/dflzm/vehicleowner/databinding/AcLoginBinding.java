/*
 * Declares the abstract binding for ac_login, with the tab strip and pager as final fields and a
 * view model slot. AcLoginBindingImpl is its concrete subclass. It maps the layout ids tab and vp
 * to slots 1 and 2 and hands those views to this constructor. Short factory overloads supply
 * DataBindingUtil's default component and pass control to the deprecated ones.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the ac_login layout. LoginActivity fills the pager with the code and account
 * login fragments and ties the tab strip to it.
 */
public abstract class AcLoginBinding extends ViewDataBinding {
  /**
   * AcLoginBindingImpl fills this from binding slot 1, which it maps from R.id.tab.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * AcLoginBindingImpl fills this from binding slot 2, which it maps from R.id.vp.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * AcLoginBindingImpl's setViewModel writes this field directly.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    // AcLoginBindingImpl passes 0 as the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  /**
   * AcLoginBindingImpl's setVariable sends variable id 2 to this setter and returns false for any
   * other id.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_login, and AcLoginBindingImpl's constructor then maps its views.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the login view is returned detached.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_login layout for the cast to hold.
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
