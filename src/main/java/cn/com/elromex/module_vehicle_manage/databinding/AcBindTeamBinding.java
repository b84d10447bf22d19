/*
 * Gives typed access to the ac_bind_team layout: the scan icon and a @Bindable BindTeamViewModel
 * slot. Its inflate and bind overloads resolve through ViewDataBinding with R.layout.ac_bind_team
 * and cast the result to this type. The subclass fills ivSweepCode through the protected
 * constructor and implements setViewModel.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.BindTeamViewModel;

/**
 * Typed binding for R.layout.ac_bind_team. The scan icon is exposed; BindTeamActivity
 * opens the scanner from it.
 */
public abstract class AcBindTeamBinding extends ViewDataBinding {
  /**
   * Reached by its id; set once from the mapped view array and non-null afterwards.
   */
  @NonNull
  public final ImageView ivSweepCode;

  @Bindable
  protected BindTeamViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount sizes the listener slots for observed fields.
   */
  protected AcBindTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSweepCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSweepCode = ivSweepCode;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BindTeamViewModel viewModel);

  @Nullable
  public BindTeamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root joins root or only takes
   * its layout parameters.
   */
  @NonNull
  public static AcBindTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBindTeamBinding>inflateInternal(inflater, R.layout.ac_bind_team, root, attachToRoot, component);
  }

  @NonNull
  public static AcBindTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<AcBindTeamBinding>inflateInternal(inflater, R.layout.ac_bind_team, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static AcBindTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBindTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_bind_team for this cast to hold.
    return (AcBindTeamBinding)bind(component, view, R.layout.ac_bind_team);
  }
}
