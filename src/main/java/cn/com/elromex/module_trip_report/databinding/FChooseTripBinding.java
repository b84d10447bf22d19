/*
 * Declares public handles to seven views of the trip choosing layout, a slot for its view model,
 * and the static ways to create or attach the binding. The inflate overloads without a component
 * pass the default binding component to the overloads that take one. All inflate overloads end in
 * inflateInternal with the f_choose_trip layout id, while bind wraps a view that is already
 * inflated. A subclass supplies the views through the protected constructor and implements
 * setViewModel, which backs getViewModel.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FChooseTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimeChoose;

  /**
   * Despite its name, ivWeek is typed as a TextView.
   */
  @NonNull
  public final TextView ivWeek;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * getViewModel returns this field; the subclass's setViewModel writes it, and it is null before
   * then.
   */
  @Bindable
  protected TripChooseViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable listener slots the base binding keeps for the
   * subclass.
   */
  protected FChooseTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTimeChoose, TextView ivWeek, LinearLayout llNoData, LinearLayout llTimeChoose,
      SmartRefreshLayout smartRefreshLayout, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimeChoose = ivTimeChoose;
    this.ivWeek = ivWeek;
    this.llNoData = llNoData;
    this.llTimeChoose = llTimeChoose;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(@Nullable TripChooseViewModel viewModel);

  @Nullable
  public TripChooseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FChooseTripBinding>inflateInternal(inflater, R.layout.f_choose_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FChooseTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FChooseTripBinding>inflateInternal(inflater, R.layout.f_choose_trip, null, false, component);
  }

  public static FChooseTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FChooseTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_choose_trip, since bind looks up or creates the
    // binding for that layout id.
    return (FChooseTripBinding)bind(component, view, R.layout.f_choose_trip);
  }
}
