/*
 * Gives typed access to the ac_apply_record layout: the record RecyclerView, the
 * SmartRefreshLayout around it and a @Bindable ApplyRecordViewModel slot. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.ac_apply_record and casts the result to
 * this type. The subclass fills both view fields through the protected constructor. A caller
 * inflates or binds first, then sets a view model so the subclass can bind the list and the
 * refresh command.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed binding for R.layout.ac_apply_record. The activity finishes the refresh and turns
 * off the list's nested scrolling.
 */
public abstract class AcApplyRecordBinding extends ViewDataBinding {
  /**
   * The subclass binds this list to the view model's adapter, item binding and observable list. It
   * is non-null once the binding is constructed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container; the subclass binds only its refresh command to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ApplyRecordViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount sizes the listener slots for observed fields.
   */
  protected AcApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ApplyRecordViewModel viewModel);

  @Nullable
  public ApplyRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static AcApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcApplyRecordBinding>inflateInternal(inflater, R.layout.ac_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static AcApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<AcApplyRecordBinding>inflateInternal(inflater, R.layout.ac_apply_record, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static AcApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_apply_record for this cast to hold.
    return (AcApplyRecordBinding)bind(component, view, R.layout.ac_apply_record);
  }
}
