/*
 * Typed binding for the item_point_content layout that exposes three TextViews and holds a
 * PointItemViewModel reference. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with R.layout.item_point_content, and bind wraps a tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. A concrete subclass supplies the three views to the constructor and implements
 * setViewModel, which stores the model that getViewModel returns.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointItemViewModel;

/**
 * Binding for the item_point_content layout. It exposes the title, time and score of one
 * point record; the list adapter sets the score font.
 */
public abstract class ItemPointContentBinding extends ViewDataBinding {
  /**
   * The public TextView fields are final and set once in the constructor, so callers may style or
   * fill them directly without looking anything up by id.
   */
  @NonNull
  public final TextView tvItemScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PointItemViewModel mViewModel;

  /**
   * The three views are assigned by position in the order tvItemScore, tvTime, tvTitle; a subclass
   * that passed them in another order would leave the fields pointing at the wrong views.
   */
  protected ItemPointContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemScore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemScore = tvItemScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PointItemViewModel viewModel);

  @Nullable
  public PointItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but this binding is still returned;
    // getRoot() gives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointContentBinding>inflateInternal(inflater, R.layout.item_point_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ItemPointContentBinding>inflateInternal(inflater, R.layout.item_point_content, null, false, component);
  }

  public static ItemPointContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_point_content layout for the cast to hold.
    return (ItemPointContentBinding)bind(component, view, R.layout.item_point_content);
  }
}
