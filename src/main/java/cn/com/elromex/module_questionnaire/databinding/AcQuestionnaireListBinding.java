/*
 * Typed binding for the questionnaire list screen: it holds the layout's SmartRefreshLayout and
 * the current QuestionnaireListViewModel, while AcQuestionnaireListBindingImpl writes view-model
 * values into views. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.ac_questionnaire_list, which the mapper resolves to the Impl.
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
import cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcQuestionnaireListBinding extends ViewDataBinding {
  /**
   * Bound once from the bindings array; the Impl attaches the refresh and load-more commands to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written only by the Impl's setViewModel, so it stays null until that call.
   */
  @Bindable
  protected QuestionnaireListViewModel mViewModel;

  protected AcQuestionnaireListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable QuestionnaireListViewModel viewModel);

  @Nullable
  public QuestionnaireListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcQuestionnaireListBinding>inflateInternal(inflater, R.layout.ac_questionnaire_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<AcQuestionnaireListBinding>inflateInternal(inflater, R.layout.ac_questionnaire_list, null, false, component);
  }

  @NonNull
  public static AcQuestionnaireListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws when the view is not a correctly tagged root of this layout, because the mapper
    // checks the tag before it builds the Impl.
    return (AcQuestionnaireListBinding)bind(component, view, R.layout.ac_questionnaire_list);
  }
}
