/*
 * Gives typed, non-null access to the ac_test_drive views that the activity handles directly: the
 * drawer, ivChange, two radio buttons, five radio groups and btSure. A subclass passes all ten
 * views to the constructor, which assigns each once to a final field, and implements setViewModel;
 * getViewModel returns the stored mViewModel. The inflate and bind factories resolve to
 * ViewDataBinding with R.layout.ac_test_drive. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.testDrive.TestDriveViewModel;

/**
 * Binding for the ac_test_drive layout. It exposes the drawer, the button that opens it, the
 * radio groups the activity fills with options and the confirm button.
 */
public abstract class AcTestDriveBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set only by the constructor, so it never changes
   * after construction.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgDrive;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgPin;

  @NonNull
  public final RadioGroup rgRule;

  /**
   * Null until setViewModel runs; getViewModel returns whatever the subclass last stored here.
   */
  @Bindable
  protected TestDriveViewModel mViewModel;

  /**
   * The views are matched by position. The five RadioGroup parameters share one type, so swapping
   * two of them would compile but wire the wrong field.
   */
  protected AcTestDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, DrawerLayout drawer, ImageView ivChange, RadioButton rb1, RadioButton rb2,
      RadioGroup rg, RadioGroup rgDrive, RadioGroup rgModel, RadioGroup rgPin, RadioGroup rgRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.drawer = drawer;
    this.ivChange = ivChange;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rgDrive = rgDrive;
    this.rgModel = rgModel;
    this.rgPin = rgPin;
    this.rgRule = rgRule;
  }

  public abstract void setViewModel(@Nullable TestDriveViewModel viewModel);

  @Nullable
  public TestDriveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so each inflate path reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTestDriveBinding>inflateInternal(inflater, R.layout.ac_test_drive, root, attachToRoot, component);
  }

  @NonNull
  public static AcTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component; the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcTestDriveBinding>inflateInternal(inflater, R.layout.ac_test_drive, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating a new one, using the default component.
   */
  public static AcTestDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTestDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_test_drive layout for the cast to hold.
    return (AcTestDriveBinding)bind(component, view, R.layout.ac_test_drive);
  }
}
