/*
 * Declares the typed binding for the ac_function_more layout. It exposes five views found by id
 * and a bindable FunctionMoreViewModel. Its static inflate and bind methods route to
 * ViewDataBinding, which returns the concrete subclass for this layout, and callers then reach the
 * title bar views and the frame through the public fields.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreViewModel;

/**
 * Binding for the ac_function_more layout. FunctionMoreActivity switches the title bar views
 * between the list page and the editor, and puts the page fragment in fl.
 */
public abstract class AcFunctionMoreBinding extends ViewDataBinding {
  /**
   * Holds the view from slot 5 of the mapped views; all five view fields are assigned once in the
   * constructor.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getViewModel; the subclass only stores it.
   */
  @Bindable
  protected FunctionMoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and this layout has none.
   */
  protected AcFunctionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ImageView ivBack, TextView tvCancel, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FunctionMoreViewModel viewModel);

  @Nullable
  public FunctionMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument form takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFunctionMoreBinding>inflateInternal(inflater, R.layout.ac_function_more, root, attachToRoot, component);
  }

  @NonNull
  public static AcFunctionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<AcFunctionMoreBinding>inflateInternal(inflater, R.layout.ac_function_more, null, false, component);
  }

  /**
   * Attaches to a root already inflated from ac_function_more, using the default component.
   */
  public static AcFunctionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFunctionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_function_more layout for the cast to hold.
    return (AcFunctionMoreBinding)bind(component, view, R.layout.ac_function_more);
  }
}
