/*
 * Binds the ac_about_us layout to an AboutUsViewModel. It exposes the phone row and version text
 * views as fields and keeps the current view model in a bindable field. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout. Overloads
 * without a component argument fill in DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and the actual view updates.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutUsViewModel;

public abstract class AcAboutUsBinding extends ViewDataBinding {
  /**
   * Filled from the view carrying id ll_phone; final and non-null once constructed.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass registers
   * listeners in.
   */
  protected AcAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so getViewModel returns
   * what was last set, or null.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent without a custom component, by passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, null, false, component);
  }

  public static AcAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ac_about_us; otherwise bind does not yield
    // this type.
    return (AcAboutUsBinding)bind(component, view, R.layout.ac_about_us);
  }
}
