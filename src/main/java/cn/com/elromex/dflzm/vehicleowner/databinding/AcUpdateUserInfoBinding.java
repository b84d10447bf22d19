/*
 * Abstract base for the ac_update_user_info layout binding. It holds the radio buttons, the radio
 * group and the two rows that mapBindings finds by id, plus the bindable view model. Its static
 * inflate and bind overloads create or attach an instance for that layout. The overloads without a
 * component pass DataBindingUtil's default component to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_update_user_info.
 * AcUpdateUserInfoBindingImpl fills the fields through the constructor and implements
 * setViewModel.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateUserInfo.UpdateUserInfoViewModel;

/**
 * Binding for the ac_update_user_info layout. It exposes the text row and the gender row with
 * its radio group, which the activity switches between by the edited field.
 */
public abstract class AcUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected UpdateUserInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The five views
   * arrive already cast from the mapped view array, so they are final and never reassigned.
   */
  protected AcUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMan, RadioButton rbWoman, RadioGroup rg, RelativeLayout rlBaseInfo,
      RelativeLayout rlSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rg = rg;
    this.rlBaseInfo = rlBaseInfo;
    this.rlSex = rlSex;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
   * the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable UpdateUserInfoViewModel viewModel);

  @Nullable
  public UpdateUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers without a custom component all share
    // the same adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the data binding runtime builds for the
    // inflated tree.
    return ViewDataBinding.<AcUpdateUserInfoBinding>inflateInternal(inflater, R.layout.ac_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcUpdateUserInfoBinding>inflateInternal(inflater, R.layout.ac_update_user_info, null, false, component);
  }

  /**
   * Same forwarding as inflate: the default component is used when the caller supplies none.
   */
  public static AcUpdateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_update_user_info layout for the cast to hold.
    return (AcUpdateUserInfoBinding)bind(component, view, R.layout.ac_update_user_info);
  }
}
