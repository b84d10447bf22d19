/*
 * Exposes the views of layout f_function_more as final fields: five ImageViews, a LinearLayout and
 * six MaxRecyclerViews. It also holds the FunctionMoreFViewModel set on the binding. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.f_function_more, and bind wraps a
 * view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so how a new model reaches the
 * views is up to the subclass; getViewModel returns mViewModel as stored.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFViewModel;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;

public abstract class FFunctionMoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv1;
  @NonNull
  public final ImageView iv2;
  @NonNull
  public final ImageView iv3;
  @NonNull
  public final ImageView iv4;
  @NonNull
  public final ImageView iv5;
  @NonNull
  public final LinearLayout ll;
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
  protected FunctionMoreFViewModel mViewModel;

  /**
   * Stores the twelve views it is handed without locating any itself. The caller must pass them in
   * the declared parameter order, since several share a type and a swap would not be caught at
   * compile time.
   */
  protected FFunctionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout ll,
      MaxRecyclerView rv1, MaxRecyclerView rv2, MaxRecyclerView rv3, MaxRecyclerView rv4,
      MaxRecyclerView rv5, MaxRecyclerView rvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ll = ll;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rv5 = rv5;
    this.rvSelected = rvSelected;
  }

  public abstract void setViewModel(@Nullable FunctionMoreFViewModel viewModel);

  @Nullable
  public FunctionMoreFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FFunctionMoreBinding>inflateInternal(inflater, R.layout.f_function_more, root, attachToRoot, component);
  }

  @NonNull
  public static FFunctionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FFunctionMoreBinding>inflateInternal(inflater, R.layout.f_function_more, null, false, component);
  }

  public static FFunctionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FFunctionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_function_more, the layout id passed to bind.
    return (FFunctionMoreBinding)bind(component, view, R.layout.f_function_more);
  }
}
