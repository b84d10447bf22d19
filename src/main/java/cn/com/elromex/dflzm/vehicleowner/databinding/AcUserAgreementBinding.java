/*
 * Abstract base for the ac_user_agreement layout binding. It holds the HTML view found by id and
 * the bindable UserAgreementViewModel, and its inflate and bind overloads forward to the
 * component-taking versions with R.layout.ac_user_agreement. AcUserAgreementBindingImpl supplies
 * the view through the constructor and implements setViewModel.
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
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementViewModel;

import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * Binding for the ac_user_agreement layout. It exposes the HTML view that shows the agreement
 * or the privacy policy.
 */
public abstract class AcUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView tvContent;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected UserAgreementViewModel mViewModel;

  /**
   * The HTML view arrives already cast from the mapped view array at slot 3.
   */
  protected AcUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the runtime builds for this tree.
    return ViewDataBinding.<AcUserAgreementBinding>inflateInternal(inflater, R.layout.ac_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcUserAgreementBinding>inflateInternal(inflater, R.layout.ac_user_agreement, null, false, component);
  }

  /**
   * Uses the default component when the caller gives none, like the inflate overloads.
   */
  public static AcUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_user_agreement layout for the cast to hold.
    return (AcUserAgreementBinding)bind(component, view, R.layout.ac_user_agreement);
  }
}
