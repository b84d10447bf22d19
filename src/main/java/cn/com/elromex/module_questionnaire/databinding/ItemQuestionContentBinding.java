/*
 * Typed binding base for the item_question_content layout. It exposes the layout's recycler view
 * and its two id'd text views as public final fields and holds a ContentItemViewModel. The static
 * inflate and bind overloads mirror each other: those without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component versions, which pass the
 * item_question_content layout id to ViewDataBinding. The concrete subclass supplies the views to
 * the constructor and implements setViewModel.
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
import cn.com.elromex.module_questionnaire.ui.detail.ContentItemViewModel;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;

public abstract class ItemQuestionContentBinding extends ViewDataBinding {
  @Bindable
  protected ContentItemViewModel mViewModel;

  @NonNull
  public final MaxRecyclerView rv;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views pulled from its bindings array; the fields are assigned once here
   * and never change afterwards.
   */
  protected ItemQuestionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerView rv, TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionContentBinding>inflateInternal(inflater, R.layout.item_question_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemQuestionContentBinding>inflateInternal(inflater, R.layout.item_question_content, null, false, component);
  }

  public static ItemQuestionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from item_question_content; the component may be null.
    return (ItemQuestionContentBinding)bind(component, view, R.layout.item_question_content);
  }
}
