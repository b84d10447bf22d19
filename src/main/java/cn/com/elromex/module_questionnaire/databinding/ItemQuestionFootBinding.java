/*
 * Typed binding base for the item_question_foot layout, holding a FootItemViewModel that the
 * concrete subclass stores in setViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding with the item_question_foot layout id. When no component is given, the overloads
 * use DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.ui.detail.FootItemViewModel;

public abstract class ItemQuestionFootBinding extends ViewDataBinding {
  @Bindable
  protected FootItemViewModel mViewModel;

  protected ItemQuestionFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FootItemViewModel viewModel);

  @Nullable
  public FootItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as being reachable
    // through the returned binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionFootBinding>inflateInternal(inflater, R.layout.item_question_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionFootBinding>inflateInternal(inflater, R.layout.item_question_foot, null, false, component);
  }

  public static ItemQuestionFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_question_foot; the component may be null.
    return (ItemQuestionFootBinding)bind(component, view, R.layout.item_question_foot);
  }
}
