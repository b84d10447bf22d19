/*
 * Abstract binding for the ac_add_vehicle layout. It holds final references to the layout's views
 * and a bindable AddVehicleViewModel, and offers static inflate and bind factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.ac_add_vehicle, and bind casts
 * the object returned by the base lookup for that layout. Setting the view model is left to a
 * concrete subclass.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleViewModel;

public abstract class AcAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAddPhoto2;

  @NonNull
  public final TextView ivChassisNo;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final TextView ivPhotoTitle;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoTitle;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvPhotoTitleContent;

  @NonNull
  public final TextView tvSubmission;

  /**
   * Java's default leaves this null until a value is stored, and getViewModel returns it as is.
   */
  @Bindable
  protected AddVehicleViewModel mViewModel;

  /**
   * The view references are final and set only here, so a binding keeps pointing at the same views
   * for its lifetime; _localFieldCount goes straight to the base class.
   */
  protected AcAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVin, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivAddPhoto,
      ImageView ivAddPhoto2, TextView ivChassisNo, ImageView ivDelete1, ImageView ivDelete2,
      TextView ivPhotoTitle, LinearLayout llPhoto, LinearLayout llPhotoTitle, TextView tvPhotoTitle,
      TextView tvPhotoTitleContent, TextView tvSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVin = etVin;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAddPhoto2 = ivAddPhoto2;
    this.ivChassisNo = ivChassisNo;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivPhotoTitle = ivPhotoTitle;
    this.llPhoto = llPhoto;
    this.llPhotoTitle = llPhotoTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvPhotoTitleContent = tvPhotoTitleContent;
    this.tvSubmission = tvSubmission;
  }

  /**
   * Left to the concrete subclass; the annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

  @Nullable
  public AddVehicleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static AcAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddVehicleBinding>inflateInternal(inflater, R.layout.ac_add_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static AcAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddVehicleBinding>inflateInternal(inflater, R.layout.ac_add_vehicle, null, false, component);
  }

  /**
   * Binds an already inflated view against R.layout.ac_add_vehicle through the default component,
   * and the result of the base bind is cast to this type.
   */
  public static AcAddVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAddVehicleBinding)bind(component, view, R.layout.ac_add_vehicle);
  }
}
