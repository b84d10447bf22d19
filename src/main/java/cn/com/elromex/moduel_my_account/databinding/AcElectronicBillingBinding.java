/*
 * Holds typed references to the views of the ac_electronic_billing layout (a line chart, a radio
 * group with two buttons and two total text views) together with the bound
 * ElectronicBillingViewModel. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.ac_electronic_billing. The object returned is the concrete
 * subclass that implements setViewModel. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingViewModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class AcElectronicBillingBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalOutcome;

  @Bindable
  protected ElectronicBillingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive in
   * this fixed order from its bindings array, so swapping rb1 and rb2 would compile but bind the
   * wrong buttons.
   */
  protected AcElectronicBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, RadioButton rb1, RadioButton rb2, RadioGroup rg, TextView tvTotalIncome,
      TextView tvTotalOutcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalOutcome = tvTotalOutcome;
  }

  public abstract void setViewModel(@Nullable ElectronicBillingViewModel viewModel);

  @Nullable
  public ElectronicBillingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcElectronicBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcElectronicBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AcElectronicBillingBinding>inflateInternal(inflater, R.layout.ac_electronic_billing, root, attachToRoot, component);
  }

  @NonNull
  public static AcElectronicBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcElectronicBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<AcElectronicBillingBinding>inflateInternal(inflater, R.layout.ac_electronic_billing, null, false, component);
  }

  public static AcElectronicBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcElectronicBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast only holds for a view
    // inflated from ac_electronic_billing.
    return (AcElectronicBillingBinding)bind(component, view, R.layout.ac_electronic_billing);
  }
}
