/*
 * Declares the typed binding for the ac_personal_info layout, with static inflate and bind
 * factories that build or attach an instance through ViewDataBinding. The head portrait image and
 * its row are held as public final fields, set once in the constructor, so callers can reach them
 * directly. The view model sits in a protected bindable field: the subclass's setViewModel writes
 * it, and getViewModel reads it.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo.PersonalInfoViewModel;

/**
 * Binding for the ac_personal_info layout. It exposes the head portrait image and its row.
 */
public abstract class AcPersonalInfoBinding extends ViewDataBinding {
  /**
   * The image view for the head portrait, fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivHeadPortrait;

  /**
   * The row view for the head portrait, exposed alongside the image.
   */
  @NonNull
  public final RelativeLayout mrHeadPortrait;

  /**
   * The subclass writes this field; getViewModel returns it without any change.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * The two views arrive already located and are stored as they are given.
   */
  protected AcPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, RelativeLayout mrHeadPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrHeadPortrait = mrHeadPortrait;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated for this binding type.
    return ViewDataBinding.<AcPersonalInfoBinding>inflateInternal(inflater, R.layout.ac_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcPersonalInfoBinding>inflateInternal(inflater, R.layout.ac_personal_info, null, false, component);
  }

  public static AcPersonalInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_personal_info layout for the cast to hold.
    return (AcPersonalInfoBinding)bind(component, view, R.layout.ac_personal_info);
  }
}
