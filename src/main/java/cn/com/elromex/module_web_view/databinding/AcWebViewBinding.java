/*
 * Binding for the ac_web_view screen layout. The subclass constructor hands in the three view
 * fields once, and they stay fixed; the view model lives in mViewModel and is set through the
 * abstract setViewModel. Every static inflate and bind method goes through the data binding
 * library with R.layout.ac_web_view, so the views it creates or attaches to must come from that
 * layout.
 */
package cn.com.elromex.module_web_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_web_view.R;
import cn.com.elromex.module_web_view.WebViewViewModel;

/**
 * Binding for the ac_web_view layout. It exposes the web container AgentWeb fills, its
 * progress bar and the full-screen video container.
 */
public abstract class AcWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final FrameLayout videoFullView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks the bindings
   * dirty.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; AcWebViewBindingImpl
   * passes 0.
   */
  protected AcWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWeb, ProgressBar pbProgress, FrameLayout videoFullView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.pbProgress = pbProgress;
    this.videoFullView = videoFullView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcWebViewBinding>inflateInternal(inflater, R.layout.ac_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached to anything, so the caller adds binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcWebViewBinding>inflateInternal(inflater, R.layout.ac_web_view, null, false, component);
  }

  public static AcWebViewBinding bind(@NonNull View view) {
    // For a view already inflated from ac_web_view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcWebViewBinding)bind(component, view, R.layout.ac_web_view);
  }
}
