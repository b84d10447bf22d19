package cn.com.elromex.module_oiling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_oiling.R;
import cn.com.elromex.module_oiling.ui.fillingStation.FillingStationViewModel;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;

/**
 * Binding for the ac_filling_station layout. It exposes the station logo and the two grids
 * of grades and guns, which FillingStationActivity fills.
 */
public abstract class AcFillingStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final MaxRecyclerView maxRecyclerViewGun;

  @NonNull
  public final MaxRecyclerView maxRecyclerViewNo;

  @Bindable
  protected FillingStationViewModel mViewModel;

  protected AcFillingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPortrait, MaxRecyclerView maxRecyclerViewGun,
      MaxRecyclerView maxRecyclerViewNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPortrait = headPortrait;
    this.maxRecyclerViewGun = maxRecyclerViewGun;
    this.maxRecyclerViewNo = maxRecyclerViewNo;
  }

  public abstract void setViewModel(@Nullable FillingStationViewModel viewModel);

  @Nullable
  public FillingStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFillingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFillingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFillingStationBinding>inflateInternal(inflater, R.layout.ac_filling_station, root, attachToRoot, component);
  }

  @NonNull
  public static AcFillingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFillingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFillingStationBinding>inflateInternal(inflater, R.layout.ac_filling_station, null, false, component);
  }

  public static AcFillingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFillingStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcFillingStationBinding)bind(component, view, R.layout.ac_filling_station);
  }
}
