/*
 * Exposes six MaxRecyclerView fields from layout f_function_edit and holds the
 * FunctionEditViewModel set on the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.f_function_edit, and bind wraps an existing view
 * of that layout. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so what setting the model does depends on the subclass; getViewModel
 * simply returns mViewModel.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit.FunctionEditViewModel;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;

public abstract class FFunctionEditBinding extends ViewDataBinding {

  @NonNull
  public final MaxRecyclerView rv1;
  @NonNull
  public final MaxRecyclerView rv2;
  @NonNull
  public final MaxRecyclerView rv3;
  @NonNull
  public final MaxRecyclerView rv4;
  @NonNull
  public final MaxRecyclerView rv5;
  @NonNull
  public final MaxRecyclerView rvSelected;

  /**
   * Null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected FunctionEditViewModel mViewModel;

  /**
   * Only stores views that have already been resolved. Nothing is inflated or looked up here, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FFunctionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerView rv1, MaxRecyclerView rv2, MaxRecyclerView rv3, MaxRecyclerView rv4,
      MaxRecyclerView rv5, MaxRecyclerView rvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rv5 = rv5;
    this.rvSelected = rvSelected;
  }

  public abstract void setViewModel(@Nullable FunctionEditViewModel viewModel);

  @Nullable
  public FunctionEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FFunctionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFunctionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FFunctionEditBinding>inflateInternal(inflater, R.layout.f_function_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FFunctionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFunctionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FFunctionEditBinding>inflateInternal(inflater, R.layout.f_function_edit, null, false, component);
  }

  public static FFunctionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FFunctionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to f_function_edit, the layout id given to bind.
    return (FFunctionEditBinding)bind(component, view, R.layout.f_function_edit);
  }
}
