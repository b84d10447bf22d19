/*
 * Typed binding base for the item_question_head layout, holding a HeadItemViewModel and exposing
 * the layout's ll LinearLayout as a public final field. The static inflate and bind overloads
 * either inflate item_question_head or wrap a view already inflated from it. Those without a
 * component argument fall back to DataBindingUtil.getDefaultComponent(). Subclasses pass ll to the
 * constructor and implement setViewModel.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.ui.detail.HeadItemViewModel;

public abstract class ItemQuestionHeadBinding extends ViewDataBinding {
  @Bindable
  protected HeadItemViewModel mViewModel;

  @NonNull
  public final LinearLayout ll;

  /**
   * ll is assigned once from the subclass's mapped views and stays fixed for the life of the
   * binding.
   */
  protected ItemQuestionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setViewModel(@Nullable HeadItemViewModel viewModel);

  @Nullable
  public HeadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionHeadBinding>inflateInternal(inflater, R.layout.item_question_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent, so the caller attaches it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionHeadBinding>inflateInternal(inflater, R.layout.item_question_head, null, false, component);
  }

  public static ItemQuestionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_question_head inflation; the component may be null.
    return (ItemQuestionHeadBinding)bind(component, view, R.layout.item_question_head);
  }
}
