/*
 * Declares the typed views and the factory methods for the ac_fault_list layout and its
 * FaultListViewModel variable. The inflate overloads inflate R.layout.ac_fault_list through the
 * data binding runtime. The bind overloads attach to an existing view, whose tag must match that
 * layout. setViewModel is implemented by the concrete subclass, whose constructor passes in the
 * views stored here.
 */
package cn.com.elromex.module_car_examination.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.faultList.FaultListViewModel;

public abstract class AcFaultListBinding extends ViewDataBinding {
  /**
   * Each field is an id'd view from ac_fault_list. The subclass must pass them in the
   * constructor's parameter order, or views end up in the wrong fields.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llState0;

  @NonNull
  public final LinearLayout llState134;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvValue;

  /**
   * Backs getViewModel and stays null until a subclass sets it.
   */
  @Bindable
  protected FaultListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  protected AcFaultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivValue, LinearLayout llState0, LinearLayout llState134,
      RecyclerView rv, TextView tv, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivValue = ivValue;
    this.llState0 = llState0;
    this.llState134 = llState134;
    this.rv = rv;
    this.tv = tv;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(@Nullable FaultListViewModel viewModel);

  @Nullable
  public FaultListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFaultListBinding>inflateInternal(inflater, R.layout.ac_fault_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcFaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AcFaultListBinding>inflateInternal(inflater, R.layout.ac_fault_list, null, false, component);
  }

  public static AcFaultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFaultListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/ac_fault_list_0" makes DataBinderMapperImpl throw
    // IllegalArgumentException.
    return (AcFaultListBinding)bind(component, view, R.layout.ac_fault_list);
  }
}
