/*
 * Declares the typed binding for the ac_questionnaire_success layout. It holds a
 * QuestionnaireSuccessViewModel and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). Those
 * counterparts hand the layout id to ViewDataBinding, which builds the binding registered for that
 * layout. Subclasses implement setViewModel, which stores into mViewModel, and getViewModel only
 * reads that field back.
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
import cn.com.elromex.module_questionnaire.ui.succes.QuestionnaireSuccessViewModel;

public abstract class AcQuestionnaireSuccessBinding extends ViewDataBinding {
  @Bindable
  protected QuestionnaireSuccessViewModel mViewModel;

  protected AcQuestionnaireSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable QuestionnaireSuccessViewModel viewModel);

  @Nullable
  public QuestionnaireSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcQuestionnaireSuccessBinding>inflateInternal(inflater, R.layout.ac_questionnaire_success, root, attachToRoot, component);
  }

  @NonNull
  public static AcQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against a
    // container, and the view comes back unattached for the caller to place.
    return ViewDataBinding.<AcQuestionnaireSuccessBinding>inflateInternal(inflater, R.layout.ac_questionnaire_success, null, false, component);
  }

  public static AcQuestionnaireSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcQuestionnaireSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AcQuestionnaireSuccessBinding)bind(component, view, R.layout.ac_questionnaire_success);
  }
}
