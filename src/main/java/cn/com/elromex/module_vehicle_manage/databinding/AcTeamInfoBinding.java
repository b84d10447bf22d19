/*
 * Binds the ac_team_info layout to a TeamInfoViewModel and holds no view fields, only the current
 * view model. Its static factories inflate the layout or wrap an existing view, and each ends in
 * ViewDataBinding, which supplies the concrete subclass that implements setViewModel.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo.TeamInfoViewModel;

public abstract class AcTeamInfoBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected TeamInfoViewModel mViewModel;

  /**
   * The only state passed to the base class is the component, the root and the count of observable
   * fields.
   */
  protected AcTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TeamInfoViewModel viewModel);

  @Nullable
  public TeamInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are forwarded unchanged to the inflation of
    // ac_team_info.
    return ViewDataBinding.<AcTeamInfoBinding>inflateInternal(inflater, R.layout.ac_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no container layout params.
    return ViewDataBinding.<AcTeamInfoBinding>inflateInternal(inflater, R.layout.ac_team_info, null, false, component);
  }

  public static AcTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ac_team_info rather than inflating a new one.
    return (AcTeamInfoBinding)bind(component, view, R.layout.ac_team_info);
  }
}
