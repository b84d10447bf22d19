/*
 * Declares the typed binding for the ac_news_details layout, with static inflate and bind
 * factories that build or attach an instance through ViewDataBinding. The HTML content view is
 * held as a public final field. The view model sits in a protected bindable field: a concrete
 * subclass writes it in setViewModel, and getViewModel reads it back.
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
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.details.NewsDetailsViewModel;

import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * Binding for the ac_news_details layout. It exposes the HTML view that shows the article
 * body.
 */
public abstract class AcNewsDetailsBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once, so it stays the same view for the life of the binding.
   */
  @NonNull
  public final HtmlView tvContent;

  /**
   * Subclasses write this field; getViewModel only returns it.
   */
  @Bindable
  protected NewsDetailsViewModel mViewModel;

  protected AcNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * A subclass stores the model in mViewModel and schedules a rebind of the bound views.
   */
  public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

  @Nullable
  public NewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so the deprecated overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic call; the layout id passed here is what ties it to this
    // class.
    return ViewDataBinding.<AcNewsDetailsBinding>inflateInternal(inflater, R.layout.ac_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcNewsDetailsBinding>inflateInternal(inflater, R.layout.ac_news_details, null, false, component);
  }

  public static AcNewsDetailsBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_news_details layout for the cast to hold.
    return (AcNewsDetailsBinding)bind(component, view, R.layout.ac_news_details);
  }
}
