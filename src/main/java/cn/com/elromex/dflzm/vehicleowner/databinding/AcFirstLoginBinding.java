/*
 * Declares the abstract binding for ac_first_login. The etUserName input is exposed as a final
 * field next to a view model slot. Static inflate and bind overloads either build the layout or
 * wrap an existing root. The ones without a component use DataBindingUtil's default and delegate
 * to the deprecated variants, which reach ViewDataBinding with R.layout.ac_first_login.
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
import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginViewModel;

/**
 * Binding for the ac_first_login layout. The user name input is public so the activity can lock
 * it when the account already has a valid name.
 */
public abstract class AcFirstLoginBinding extends ViewDataBinding {
  /**
   * Given by the subclass constructor; final, so the reference never changes for this binding.
   */
  @NonNull
  public final EditText etUserName;

  /**
   * Protected field that the subclass setter fills. It is null until a model is set.
   */
  @Bindable
  protected FirstLoginViewModel mViewModel;

  protected AcFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName) {
    // ViewDataBinding takes the binding component, the root view and the number of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
  }

  /**
   * The subclass implements this and decides which parts of the layout read the model.
   */
  public abstract void setViewModel(@Nullable FirstLoginViewModel viewModel);

  @Nullable
  public FirstLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends layout parameters to the
    // inflated view.
    return ViewDataBinding.<AcFirstLoginBinding>inflateInternal(inflater, R.layout.ac_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<AcFirstLoginBinding>inflateInternal(inflater, R.layout.ac_first_login, null, false, component);
  }

  public static AcFirstLoginBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_first_login layout for the cast to hold.
    return (AcFirstLoginBinding)bind(component, view, R.layout.ac_first_login);
  }
}
