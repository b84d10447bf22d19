/*
 * Abstract binding for the ac_rich_text_web_view layout that holds the HtmlView field tvContent
 * and a bindable RichTextWebViewViewModel. Its static inflate and bind overloads all hand that
 * layout to ViewDataBinding, using the default component where none is passed.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.widget.HtmlView;
import me.goldze.mvvmhabit.widget.richtext.RichTextWebViewViewModel;

public abstract class AcRichTextWebViewBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView tvContent;

  @Bindable
  protected RichTextWebViewViewModel mViewModel;

  protected AcRichTextWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvContent is a plain view reference with no contained binding, unlike an included layout.
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable RichTextWebViewViewModel viewModel);

  @Nullable
  public RichTextWebViewViewModel getViewModel() {
    // Returns the model last given to the subclass setter; null until then.
    return mViewModel;
  }

  @NonNull
  public static AcRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<AcRichTextWebViewBinding>inflateInternal(inflater, R.layout.ac_rich_text_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AcRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached.
    return ViewDataBinding.<AcRichTextWebViewBinding>inflateInternal(inflater, R.layout.ac_rich_text_web_view, null, false, component);
  }

  public static AcRichTextWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRichTextWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ac_rich_text_web_view; the cast relies on that.
    return (AcRichTextWebViewBinding)bind(component, view, R.layout.ac_rich_text_web_view);
  }
}
