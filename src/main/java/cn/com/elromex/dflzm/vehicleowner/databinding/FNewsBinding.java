/*
 * Abstract binding for the f_news layout. It exposes the ScrollIndicatorView siv and the ViewPager
 * vp from the inflated views and holds a bindable NewsViewModel that a subclass sets through
 * setViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.f_news through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.NewsViewModel;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class FNewsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollIndicatorView siv;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the two
   * view references are captured once and are final.
   */
  protected FNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollIndicatorView siv, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FNewsBinding>inflateInternal(inflater, R.layout.f_news, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached (root null, attachToRoot false), so the caller
   * must add the binding's root to a hierarchy itself.
   */
  @NonNull
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FNewsBinding>inflateInternal(inflater, R.layout.f_news, null, false, component);
  }

  public static FNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for R.layout.f_news on a view that is already inflated, then
    // casts it to this type.
    return (FNewsBinding)bind(component, view, R.layout.f_news);
  }
}
