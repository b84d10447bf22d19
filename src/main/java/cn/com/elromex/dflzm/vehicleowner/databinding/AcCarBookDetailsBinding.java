/*
 * Declares the abstract binding for the ac_car_book_details layout: it holds the HtmlView
 * tvContent and a bindable CarBookDetailsViewModel, and its static inflate and bind methods create
 * or attach an instance through ViewDataBinding, leaving setViewModel to the concrete subclass.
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.details.CarBookDetailsViewModel;

import me.goldze.mvvmhabit.widget.HtmlView;

public abstract class AcCarBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView tvContent;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it and may give null until one is
   * assigned.
   */
  @Bindable
  protected CarBookDetailsViewModel mViewModel;

  protected AcCarBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable CarBookDetailsViewModel viewModel);

  @Nullable
  public CarBookDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; as with LayoutInflater, attachToRoot only
   * attaches when root is non-null.
   */
  @NonNull
  public static AcCarBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCarBookDetailsBinding>inflateInternal(inflater, R.layout.ac_car_book_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static AcCarBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCarBookDetailsBinding>inflateInternal(inflater, R.layout.ac_car_book_details, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from ac_car_book_details.
   */
  public static AcCarBookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCarBookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCarBookDetailsBinding)bind(component, view, R.layout.ac_car_book_details);
  }
}
