/*
 * Typed binding for one apply-record list row. It holds the five views found in the row layout and
 * the row's bindable item view model, and its static methods create or attach that layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which do the actual inflate or bind. Filling the row from the view
 * model is left to the subclass that implements setViewModel.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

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

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordItemViewModel;

/**
 * Typed binding for R.layout.item_apply_record. The status text is exposed so the list
 * adapter can colour it by review state.
 */
public abstract class ItemApplyRecordBinding extends ViewDataBinding {
  /**
   * The row's vehicle picture; like the other view fields it is final and set once, in the
   * constructor.
   */
  @NonNull
  public final ImageView ivVehicleImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final TextView tvFuelTypeName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a model
   * here.
   */
  @Bindable
  protected ApplyRecordItemViewModel mViewModel;

  /**
   * Receives the views already found in the inflated row and keeps them, so callers reach them
   * directly without calling findViewById.
   */
  protected ItemApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVehicleImg, View line, LinearLayout llRelation, TextView tvFuelTypeName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicleImg = ivVehicleImg;
    this.line = line;
    this.llRelation = llRelation;
    this.tvFuelTypeName = tvFuelTypeName;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the subclass; getViewModel only reads mViewModel, so it sees whatever that
   * implementation stores there.
   */
  public abstract void setViewModel(@Nullable ApplyRecordItemViewModel viewModel);

  @Nullable
  public ApplyRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the layout can take its size from root; attachToRoot then decides whether the
    // row is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_apply_record by its resource id and returns the binding typed as this class.
    return ViewDataBinding.<ItemApplyRecordBinding>inflateInternal(inflater, R.layout.item_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the row is neither sized against nor attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<ItemApplyRecordBinding>inflateInternal(inflater, R.layout.item_apply_record, null, false, component);
  }

  public static ItemApplyRecordBinding bind(@NonNull View view) {
    // Attaches a binding to a row view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Layout id and view go to ViewDataBinding.bind, and the result is cast to this type.
   */
  @Deprecated
  public static ItemApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_apply_record for this cast to hold.
    return (ItemApplyRecordBinding)bind(component, view, R.layout.item_apply_record);
  }
}
