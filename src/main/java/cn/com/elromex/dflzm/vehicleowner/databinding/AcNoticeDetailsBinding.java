/*
 * Declares the typed binding for the ac_notice_details layout, with inflate and bind factories
 * that build or attach an instance through ViewDataBinding. No view is exposed as a public field,
 * so callers work only through the view model. The concrete subclass fills the protected bindable
 * field through setViewModel, and getViewModel returns it.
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
import cn.com.elromex.dflzm.vehicleowner.ui.home.notice.details.NoticeDetailsViewModel;

/**
 * Binding for the ac_notice_details layout: the white toolbar, the notice title, its date and
 * its text, all bound from NoticeDetailsViewModel.
 */
public abstract class AcNoticeDetailsBinding extends ViewDataBinding {
  /**
   * The subclass writes this field; getViewModel returns it without any change.
   */
  @Bindable
  protected NoticeDetailsViewModel mViewModel;

  /**
   * Takes no view arguments, because this class holds no view fields.
   */
  protected AcNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind of the bound views.
   */
  public abstract void setViewModel(@Nullable NoticeDetailsViewModel viewModel);

  @Nullable
  public NoticeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated for this binding type.
    return ViewDataBinding.<AcNoticeDetailsBinding>inflateInternal(inflater, R.layout.ac_notice_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent, so placing it is left to the caller.
    return ViewDataBinding.<AcNoticeDetailsBinding>inflateInternal(inflater, R.layout.ac_notice_details, null, false, component);
  }

  public static AcNoticeDetailsBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcNoticeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_notice_details layout for the cast to hold.
    return (AcNoticeDetailsBinding)bind(component, view, R.layout.ac_notice_details);
  }
}
