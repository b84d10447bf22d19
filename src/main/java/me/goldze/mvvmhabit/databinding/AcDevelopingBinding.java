/*
 * Abstract binding for the ac_developing layout that exposes the included red toolbar binding and
 * a bindable DevelopingViewModel. Its static inflate and bind overloads all go to ViewDataBinding
 * with that layout, and those without a component pass the default one.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.widget.developing.DevelopingViewModel;

public abstract class AcDevelopingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarRedBinding include;

  @Bindable
  protected DevelopingViewModel mViewModel;

  protected AcDevelopingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarRedBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this parent.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable DevelopingViewModel viewModel);

  @Nullable
  public DevelopingViewModel getViewModel() {
    // Returns whatever setViewModel last stored; null before any call.
    return mViewModel;
  }

  @NonNull
  public static AcDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AcDevelopingBinding>inflateInternal(inflater, R.layout.ac_developing, root, attachToRoot, component);
  }

  @NonNull
  public static AcDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back unattached.
    return ViewDataBinding.<AcDevelopingBinding>inflateInternal(inflater, R.layout.ac_developing, null, false, component);
  }

  public static AcDevelopingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDevelopingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ac_developing; the cast relies on the view coming from
    // that layout.
    return (AcDevelopingBinding)bind(component, view, R.layout.ac_developing);
  }
}
