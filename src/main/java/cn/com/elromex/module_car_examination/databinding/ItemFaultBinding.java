/*
 * Holds the coloured header of a fault list row and the ItemFaultViewModel variable, with static
 * inflate and bind entry points for the item_fault layout. Inflation goes through inflateInternal
 * with the given or default binding component. bind attaches to an already inflated view by its
 * layout tag. setViewModel is left to the concrete binding, which stores the variable that
 * getViewModel returns.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.faultList.ItemFaultViewModel;

/**
 * Exposes the coloured header of item_fault, whose background FaultListViewModel sets by fault
 * level, and the ItemFaultViewModel variable.
 */
public abstract class ItemFaultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same header view for the whole life
   * of the binding.
   */
  @NonNull
  public final LinearLayout llTop;

  @Bindable
  protected ItemFaultViewModel mViewModel;

  protected ItemFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
  }

  public abstract void setViewModel(@Nullable ItemFaultViewModel viewModel);

  @Nullable
  public ItemFaultViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ItemFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaultBinding>inflateInternal(inflater, R.layout.item_fault, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout parameters, so its layout_width and
    // layout_height are not applied until a parent supplies them.
    return ViewDataBinding.<ItemFaultBinding>inflateInternal(inflater, R.layout.item_fault, null, false, component);
  }

  public static ItemFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through DataBinderMapperImpl, so the view must carry the tag
    // "layout/item_fault_0" or an exception is thrown.
    return (ItemFaultBinding)bind(component, view, R.layout.item_fault);
  }
}
