/*
 * Abstract binding for the ac_bill_details layout that exposes two EditText fields and a TextView
 * and holds a BillDetailsViewModel. Callers obtain it through the static inflate or bind methods.
 * Overloads without a component fall back to DataBindingUtil's default one. The concrete subclass
 * implements setViewModel.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.details.BillDetailsViewModel;

public abstract class AcBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected BillDetailsViewModel mViewModel;

  /**
   * The three views are passed in already resolved, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected AcBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, EditText etRemark, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable BillDetailsViewModel viewModel);

  @Nullable
  public BillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBillDetailsBinding>inflateInternal(inflater, R.layout.ac_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is neither given a parent nor attached, so the caller decides where it
    // goes.
    return ViewDataBinding.<AcBillDetailsBinding>inflateInternal(inflater, R.layout.ac_bill_details, null, false, component);
  }

  public static AcBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/ac_bill_details_0" tag, or the mapper lookup throws
    // IllegalArgumentException.
    return (AcBillDetailsBinding)bind(component, view, R.layout.ac_bill_details);
  }
}
