/*
 * Abstract base for the questionnaire list row binding. It keeps tv3 and the current
 * QuestionnaireListItemViewModel, and its static inflate and bind helpers produce instances for
 * item_questionnaire_list. ItemQuestionnaireListBindingImpl implements setViewModel and fills the
 * remaining views.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListItemViewModel;

/**
 * Base binding for item_questionnaire_list. It exposes tv3, the state label that the list
 * adapter sets and enables per row.
 */
public abstract class ItemQuestionnaireListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv3;

  @Bindable
  protected QuestionnaireListItemViewModel mViewModel;

  /**
   * The list subclass passes 0 as _localFieldCount because it observes nothing.
   */
  protected ItemQuestionnaireListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv3 = tv3;
  }

  /**
   * The implementation stores the model and requests a rebind instead of writing the views
   * immediately.
   */
  public abstract void setViewModel(@Nullable QuestionnaireListItemViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public QuestionnaireListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view stays
    // detached from it.
    return ViewDataBinding.<ItemQuestionnaireListBinding>inflateInternal(inflater, R.layout.item_questionnaire_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the row's root element are not applied by
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<ItemQuestionnaireListBinding>inflateInternal(inflater, R.layout.item_questionnaire_list, null, false, component);
  }

  /**
   * Binds an already inflated row instead of inflating a new one.
   */
  public static ItemQuestionnaireListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_questionnaire_list or the cast fails.
    return (ItemQuestionnaireListBinding)bind(component, view, R.layout.item_questionnaire_list);
  }
}
