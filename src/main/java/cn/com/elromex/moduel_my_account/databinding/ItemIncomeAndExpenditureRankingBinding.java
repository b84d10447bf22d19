/*
 * Abstract binding for one ranking row. It holds the three views found by id and the @Bindable
 * view model field that the generated subclass fills in. The static inflate and bind factories
 * pass the ranking row layout id to the base ViewDataBinding, which builds the concrete binding;
 * the overloads without a component pass DataBindingUtil's default component.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.electronicBilling.IncomeAndExpenditureRankingItemViewModel;

/**
 * Binding for one row of the category ranking. ElectronicBillingViewModel's adapter sets the
 * icon, the title and the bar from the row's type and share.
 */
public abstract class ItemIncomeAndExpenditureRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IncomeAndExpenditureRankingItemViewModel mViewModel;

  /**
   * The subclass passes its observed field count and the views from its slot array; the fields are
   * final and set only here.
   */
  protected ItemIncomeAndExpenditureRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ProgressBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IncomeAndExpenditureRankingItemViewModel viewModel);

  @Nullable
  public IncomeAndExpenditureRankingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIncomeAndExpenditureRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeAndExpenditureRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the call yields.
    return ViewDataBinding.<ItemIncomeAndExpenditureRankingBinding>inflateInternal(inflater, R.layout.item_income_and_expenditure_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeAndExpenditureRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeAndExpenditureRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemIncomeAndExpenditureRankingBinding>inflateInternal(inflater, R.layout.item_income_and_expenditure_ranking, null, false, component);
  }

  public static ItemIncomeAndExpenditureRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeAndExpenditureRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the ranking row layout, or the cast to this type fails.
    return (ItemIncomeAndExpenditureRankingBinding)bind(component, view, R.layout.item_income_and_expenditure_ranking);
  }
}
