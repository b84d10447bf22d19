/*
 * Base binding for the ac_bill_list layout: the subclass fills its four view fields and the view
 * model, while the static inflate and bind methods build it from a layout inflater or an existing
 * view. The forms without a component pass DataBindingUtil's default component to the deprecated
 * forms that take one.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.billList.BillViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for the ac_bill_list layout. It exposes the three totals, which BillListActivity
 * formats, and the swipe list the activity fills with BillListAdapter.
 */
public abstract class AcBillListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  /**
   * Set by the subclass's setViewModel, which also schedules the rebind; getViewModel only returns
   * it and gives null until it is set.
   */
  @Bindable
  protected BillViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass watches; the views come from its
   * mapped slots in this argument order.
   */
  protected AcBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, TextView tvBalance, TextView tvExpenditure,
      TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
  }

  public abstract void setViewModel(@Nullable BillViewModel viewModel);

  @Nullable
  public BillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_bill_list and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<AcBillListBinding>inflateInternal(inflater, R.layout.ac_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same, with no parent, so the inflated view is left unattached.
    return ViewDataBinding.<AcBillListBinding>inflateInternal(inflater, R.layout.ac_bill_list, null, false, component);
  }

  public static AcBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ac_bill_list; the cast assumes it came from that layout.
    return (AcBillListBinding)bind(component, view, R.layout.ac_bill_list);
  }
}
