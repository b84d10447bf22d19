/*
 * Holds typed references to the ac_my_account views together with the bound MyAccountViewModel.
 * These are eight CirclePointViews and eight type labels, a line chart, an accelerator pedal
 * distribution view, two radio groups with five radio buttons, and balance, title and total text
 * views. The constructor only stores the views a concrete subclass passes from its bindings array.
 * Every static inflate and bind method goes through ViewDataBinding with R.layout.ac_my_account,
 * and setViewModel is left to the subclass.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountViewModel;

import com.github.mikephil.charting.charts.LineChart;

import me.goldze.mvvmhabit.widget.AcceleratorPedalDistributionView;
import me.goldze.mvvmhabit.widget.CirclePointView;

/**
 * Abstract so the change tracking for the view model lives in the subclass; each view field is
 * final, non-null and set once in the constructor.
 */
public abstract class AcMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CirclePointView cpv1;

  @NonNull
  public final CirclePointView cpv2;

  @NonNull
  public final CirclePointView cpv3;

  @NonNull
  public final CirclePointView cpv4;

  @NonNull
  public final CirclePointView cpv5;

  @NonNull
  public final CirclePointView cpv6;

  @NonNull
  public final CirclePointView cpv7;

  @NonNull
  public final CirclePointView cpv8;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AcceleratorPedalDistributionView pedal;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalOutcome;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvType7;

  @NonNull
  public final TextView tvType8;

  /**
   * Returned by getViewModel; set by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected MyAccountViewModel mViewModel;

  /**
   * The views must arrive in exactly this order; many share a type (eight CirclePointViews, five
   * RadioButtons, thirteen TextViews), so a swap would compile but bind the wrong view.
   */
  protected AcMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePointView cpv1, CirclePointView cpv2, CirclePointView cpv3, CirclePointView cpv4,
      CirclePointView cpv5, CirclePointView cpv6, CirclePointView cpv7, CirclePointView cpv8,
      ImageView iv1, LineChart lineChart, AcceleratorPedalDistributionView pedal, RadioButton rb1,
      RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioGroup rg,
      RadioGroup rg2, TextView tvBalance, TextView tvTitle2, TextView tvTitle3,
      TextView tvTotalIncome, TextView tvTotalOutcome, TextView tvType1, TextView tvType2,
      TextView tvType3, TextView tvType4, TextView tvType5, TextView tvType6, TextView tvType7,
      TextView tvType8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpv1 = cpv1;
    this.cpv2 = cpv2;
    this.cpv3 = cpv3;
    this.cpv4 = cpv4;
    this.cpv5 = cpv5;
    this.cpv6 = cpv6;
    this.cpv7 = cpv7;
    this.cpv8 = cpv8;
    this.iv1 = iv1;
    this.lineChart = lineChart;
    this.pedal = pedal;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.rg2 = rg2;
    this.tvBalance = tvBalance;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalOutcome = tvTotalOutcome;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
    this.tvType8 = tvType8;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<AcMyAccountBinding>inflateInternal(inflater, R.layout.ac_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AcMyAccountBinding>inflateInternal(inflater, R.layout.ac_my_account, null, false, component);
  }

  public static AcMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create, so the cast only holds for a view
    // inflated from ac_my_account.
    return (AcMyAccountBinding)bind(component, view, R.layout.ac_my_account);
  }
}
