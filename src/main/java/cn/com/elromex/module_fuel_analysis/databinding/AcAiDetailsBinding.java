/*
 * Typed binding for the ac_ai_details layout. It holds references to the layout's two bar charts,
 * its pedal-distribution view and its text views, plus the AiDetailsViewModel bound to them.
 * Instances come from the static inflate and bind methods, which pass R.layout.ac_ai_details to
 * ViewDataBinding. Setting the view model is left to a subclass through setViewModel.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsViewModel;

import com.github.mikephil.charting.charts.BarChart;

import me.goldze.mvvmhabit.utils.chart.OvalBarChart;
import me.goldze.mvvmhabit.widget.AcceleratorPedalDistributionView;

public abstract class AcAiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final OvalBarChart barChart1;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final AcceleratorPedalDistributionView pedal;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvX2;

  /**
   * The field starts null and is written through setViewModel in a subclass; getViewModel returns
   * it as is.
   */
  @Bindable
  protected AiDetailsViewModel mViewModel;

  protected AcAiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalBarChart barChart1, BarChart barChart2, AcceleratorPedalDistributionView pedal,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvUnit1, TextView tvUnit3,
      TextView tvX2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.pedal = pedal;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUnit1 = tvUnit1;
    this.tvUnit3 = tvUnit3;
    this.tvX2 = tvX2;
  }

  public abstract void setViewModel(@Nullable AiDetailsViewModel viewModel);

  @Nullable
  public AiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static AcAiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAiDetailsBinding>inflateInternal(inflater, R.layout.ac_ai_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes have no
   * parent to apply to.
   */
  @NonNull
  public static AcAiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAiDetailsBinding>inflateInternal(inflater, R.layout.ac_ai_details, null, false, component);
  }

  public static AcAiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from ac_ai_details through the mapper lookup, where a wrong root
   * tag throws IllegalArgumentException; the cast holds because DataBinderMapperImpl returns
   * AcAiDetailsBindingImpl for this layout.
   */
  @Deprecated
  public static AcAiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAiDetailsBinding)bind(component, view, R.layout.ac_ai_details);
  }
}
