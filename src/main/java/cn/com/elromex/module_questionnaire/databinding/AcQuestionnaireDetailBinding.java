/*
 * Typed binding for the questionnaire detail screen: it exposes the layout's RecyclerView and the
 * current QuestionnaireDetailViewModel, while AcQuestionnaireDetailBindingImpl pushes view-model
 * values into views. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.ac_questionnaire_detail, and the mapper uses that id together with the root tag to
 * build the Impl.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailViewModel;

public abstract class AcQuestionnaireDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the bindings array; it is the list view whose adapter and
   * layout manager the Impl sets.
   */
  @NonNull
  public final RecyclerView rlView;

  /**
   * Written only by the Impl's setViewModel, so getViewModel returns null until that call.
   */
  @Bindable
  protected QuestionnaireDetailViewModel mViewModel;

  protected AcQuestionnaireDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlView = rlView;
  }

  public abstract void setViewModel(@Nullable QuestionnaireDetailViewModel viewModel);

  @Nullable
  public QuestionnaireDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.ac_questionnaire_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<AcQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.ac_questionnaire_detail, null, false, component);
  }

  @NonNull
  public static AcQuestionnaireDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcQuestionnaireDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning the detail Impl for this layout id; a root with a
    // missing or different tag makes the mapper throw.
    return (AcQuestionnaireDetailBinding)bind(component, view, R.layout.ac_questionnaire_detail);
  }
}
