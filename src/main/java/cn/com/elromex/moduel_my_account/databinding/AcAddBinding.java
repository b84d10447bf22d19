/*
 * Abstract binding for the ac_add layout that exposes its id-bearing views as final fields and
 * holds the AddViewModel variable. The static inflate and bind methods are the entry points. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. The concrete subclass resolves the views and implements setViewModel.
 */
package cn.com.elromex.moduel_my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.ui.add.AddViewModel;

public abstract class AcAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected AddViewModel mViewModel;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected AcAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl1, RelativeLayout rl2, TextView tv1, TextView tv2, View v1, View v2,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.v1 = v1;
    this.v2 = v2;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the result is the same as calling the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddBinding>inflateInternal(inflater, R.layout.ac_add, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<AcAddBinding>inflateInternal(inflater, R.layout.ac_add, null, false, component);
  }

  public static AcAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/ac_add_0" tag; DataBinderMapperImpl throws for a missing or
    // different tag.
    return (AcAddBinding)bind(component, view, R.layout.ac_add);
  }
}
