/*
 * Binds one item_choose_trip row to a TripChooseItemViewModel. The inflate overloads that omit a
 * component pass DataBindingUtil's default one on, and then call ViewDataBinding.inflateInternal
 * with R.layout.item_choose_trip. bind does the same for a view that is already inflated. The
 * class keeps no view fields, so changes to the row go through the view model and the layout's
 * expressions.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseItemViewModel;

/**
 * Holds the views of item_choose_trip, one trip of the 行车日志 lists. No view has a
 * field; everything is bound from the view model.
 */
public abstract class ItemChooseTripBinding extends ViewDataBinding {
  /**
   * Not set by this class, so it is null until a view model is stored, and getViewModel may return
   * null.
   */
  @Bindable
  protected TripChooseItemViewModel mViewModel;

  /**
   * No view references are passed, because the layout gives no view a field.
   */
  protected ItemChooseTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TripChooseItemViewModel viewModel);

  @Nullable
  public TripChooseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only sizes the row through its layout parameters, and
    // adding the row is left to the caller.
    return ViewDataBinding.<ItemChooseTripBinding>inflateInternal(inflater, R.layout.item_choose_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's outer layout_ attributes are dropped until the caller gives it
    // layout parameters.
    return ViewDataBinding.<ItemChooseTripBinding>inflateInternal(inflater, R.layout.item_choose_trip, null, false, component);
  }

  public static ItemChooseTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_choose_trip_0".
    return (ItemChooseTripBinding)bind(component, view, R.layout.item_choose_trip);
  }
}
