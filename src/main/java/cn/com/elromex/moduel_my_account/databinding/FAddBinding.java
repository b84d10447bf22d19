/*
 * Holds typed references to the f_add layout's views (two EditTexts, a RelativeLayout and a
 * TextView) together with the bound AddFViewModel. The inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.f_add, and the shorter ones supply DataBindingUtil's default
 * component. setViewModel is left to a concrete subclass.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFViewModel;

public abstract class FAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvType1;

  /**
   * Returned by getViewModel; written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected AddFViewModel mViewModel;

  /**
   * The views arrive in this fixed order from the subclass's bindings array; swapping etMoney and
   * etRemark would compile but bind the wrong fields.
   */
  protected FAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, EditText etRemark, RelativeLayout rlMoney, TextView tvType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.rlMoney = rlMoney;
    this.tvType1 = tvType1;
  }

  public abstract void setViewModel(@Nullable AddFViewModel viewModel);

  @Nullable
  public AddFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned root view.
    return ViewDataBinding.<FAddBinding>inflateInternal(inflater, R.layout.f_add, root, attachToRoot, component);
  }

  @NonNull
  public static FAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FAddBinding>inflateInternal(inflater, R.layout.f_add, null, false, component);
  }

  public static FAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from f_add, since the layout id chooses the binding
    // class.
    return (FAddBinding)bind(component, view, R.layout.f_add);
  }
}
