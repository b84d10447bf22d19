/*
 * Binds the ac_my_vehicle layout to a MyVehicleViewModel. It keeps four views found in that
 * layout, among them a RecyclerView and a SmartRefreshLayout, plus the current view model. Its
 * static factories inflate the layout or wrap an existing view, and each one resolves through
 * ViewDataBinding to the subclass that implements setViewModel. A caller obtains the binding first
 * and sets the view model afterwards.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcMyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddVehicle;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected MyVehicleViewModel mViewModel;

  protected AcMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvAddVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddVehicle = tvAddVehicle;
  }

  public abstract void setViewModel(@Nullable MyVehicleViewModel viewModel);

  @Nullable
  public MyVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed unchanged to the inflation of ac_my_vehicle.
    return ViewDataBinding.<AcMyVehicleBinding>inflateInternal(inflater, R.layout.ac_my_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached and receives no container layout
    // params.
    return ViewDataBinding.<AcMyVehicleBinding>inflateInternal(inflater, R.layout.ac_my_vehicle, null, false, component);
  }

  public static AcMyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ac_my_vehicle instead of inflating a new one.
    return (AcMyVehicleBinding)bind(component, view, R.layout.ac_my_vehicle);
  }
}
