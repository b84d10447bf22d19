/*
 * Binds the ac_choose_vehicle layout to a ChooseVehicleViewModel. It keeps four views located by
 * id, plus the view model currently set. Its static factories either inflate the layout or wrap a
 * view that already exists. Every factory ends in ViewDataBinding, which returns the concrete
 * subclass that implements setViewModel and the update logic. Callers therefore inflate or bind
 * first, and set the view model afterwards.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleViewModel;

public abstract class AcChooseVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTeam;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ChooseVehicleViewModel mViewModel;

  protected AcChooseVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivDelete, SearchView searchView, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.searchView = searchView;
    this.tvTeam = tvTeam;
  }

  public abstract void setViewModel(@Nullable ChooseVehicleViewModel viewModel);

  @Nullable
  public ChooseVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChooseVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so
    // whatever binding adapters that default supplies apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the binding is still
    // returned for the layout's own root view.
    return ViewDataBinding.<AcChooseVehicleBinding>inflateInternal(inflater, R.layout.ac_choose_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static AcChooseVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached and receives no layout params from a
    // container.
    return ViewDataBinding.<AcChooseVehicleBinding>inflateInternal(inflater, R.layout.ac_choose_vehicle, null, false, component);
  }

  public static AcChooseVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChooseVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ac_choose_vehicle instead of inflating a new one.
    return (AcChooseVehicleBinding)bind(component, view, R.layout.ac_choose_vehicle);
  }
}
