/*
 * Declares the typed binding for the post screen. It holds four views of the ac_post layout as
 * public final fields: the text input, the topic row, the list and the right-hand text view. It
 * also holds the bound PostViewModel. Its static factories inflate ac_post or attach to an
 * existing view, and those without a component argument pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.post.PostViewModel;

/**
 * Binding for the ac_post layout. It exposes the publish button, the input, the topic row and
 * the image grid, which PostActivity drives.
 */
public abstract class AcPostBinding extends ViewDataBinding {
  /**
   * The constructor assigns the four view fields once from the views the subclass hands in, and
   * they never change afterwards.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRightText;

  /**
   * This is null until the subclass's setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected PostViewModel mViewModel;

  protected AcPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout llTopic, RecyclerView rv, TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llTopic = llTopic;
    this.rv = rv;
    this.tvRightText = tvRightText;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPostBinding>inflateInternal(inflater, R.layout.ac_post, root, attachToRoot, component);
  }

  @NonNull
  public static AcPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return ViewDataBinding.<AcPostBinding>inflateInternal(inflater, R.layout.ac_post, null, false, component);
  }

  public static AcPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_post layout for the lookup and the cast to succeed.
    return (AcPostBinding)bind(component, view, R.layout.ac_post);
  }
}
