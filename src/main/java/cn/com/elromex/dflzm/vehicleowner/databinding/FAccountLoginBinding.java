/*
 * Typed binding for the f_account_login layout that exposes the phone EditText as a public field
 * and holds an AccountLoginViewModel reference. The static inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal with R.layout.f_account_login, while bind attaches to a
 * tree that is already inflated. A concrete subclass finds the views, hands etPhone to the
 * constructor and implements setViewModel, which stores the model that getViewModel returns.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.accountLogin.AccountLoginViewModel;

/**
 * Binding for the f_account_login layout. Only the phone input is public; the fragment sets its
 * text and cursor when a remembered account is filled in.
 */
public abstract class FAccountLoginBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, so it always refers to the same EditText that belongs to
   * this binding's root for as long as the binding lives.
   */
  @NonNull
  public final EditText etPhone;

  @Bindable
  protected AccountLoginViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order, since each parameter is assigned by
   * position to its field.
   */
  protected FAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
  }

  public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

  @Nullable
  public AccountLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but the return value is still this
    // binding, from which getRoot() gives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FAccountLoginBinding>inflateInternal(inflater, R.layout.f_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static FAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and gets no layout params from a
    // container; the caller must add it.
    return ViewDataBinding.<FAccountLoginBinding>inflateInternal(inflater, R.layout.f_account_login, null, false, component);
  }

  public static FAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_account_login layout for the cast to hold.
    return (FAccountLoginBinding)bind(component, view, R.layout.f_account_login);
  }
}
