/*
 * Exposes the views of layout f_explore as final fields and holds the ExploreViewModel bound to
 * that layout. The static inflate overloads inflate R.layout.f_explore through
 * ViewDataBinding.inflateInternal, while bind wraps a view that has already been inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to the concrete subclass, which stores the model in mViewModel and schedules a rebind, so
 * getViewModel returns only what was last set there.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.ExploreViewModel;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class FExploreBinding extends ViewDataBinding {

  @NonNull
  public final ScrollIndicatorView siv;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View vStatusBar;
  @NonNull
  public final ViewPager vp;

  /**
   * Stays null until setViewModel runs, so readers such as the subclass's executeBindings must
   * handle a null model.
   */
  @Bindable
  protected ExploreViewModel mViewModel;

  /**
   * Receives views that have already been located, so none are looked up here. _localFieldCount is
   * the number of observable fields the subclass tracks; FExploreBindingImpl passes 1.
   */
  protected FExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollIndicatorView siv, Toolbar toolbar, View vStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.toolbar = toolbar;
    this.vStatusBar = vStatusBar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  @Nullable
  public ExploreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that forwards to the deprecated variant with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FExploreBinding>inflateInternal(inflater, R.layout.f_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the result is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<FExploreBinding>inflateInternal(inflater, R.layout.f_explore, null, false, component);
  }

  public static FExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from f_explore, since bind is asked for
    // that layout id.
    return (FExploreBinding)bind(component, view, R.layout.f_explore);
  }
}
