/*
 * Declares the abstract binding for ac_feedback. It exposes the EditText et and the TextView tv as
 * final fields, with a view model slot and static factories. Every short overload supplies
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * ViewDataBinding with R.layout.ac_feedback.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.feedback.FeedbackViewModel;

/**
 * Binding for the ac_feedback layout. It exposes the text input and its length counter,
 * which the activity filters and updates as the user types.
 */
public abstract class AcFeedbackBinding extends ViewDataBinding {
  /**
   * The input view, passed first by the subclass constructor and fixed after that.
   */
  @NonNull
  public final EditText et;

  /**
   * The second view argument; it is final like et.
   */
  @NonNull
  public final TextView tv;

  /**
   * Set only by the subclass setViewModel. It reads as null through getViewModel until then.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected AcFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TextView tv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv = tv;
  }

  /**
   * Abstract so that the concrete subclass can tie the model to the layout's expressions.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view. Otherwise the view is returned
    // detached.
    return ViewDataBinding.<AcFeedbackBinding>inflateInternal(inflater, R.layout.ac_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result has no parent.
    return ViewDataBinding.<AcFeedbackBinding>inflateInternal(inflater, R.layout.ac_feedback, null, false, component);
  }

  public static AcFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_feedback layout for the cast to hold.
    return (AcFeedbackBinding)bind(component, view, R.layout.ac_feedback);
  }
}
