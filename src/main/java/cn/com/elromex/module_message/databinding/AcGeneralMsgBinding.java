/*
 * Defines the abstract binding type for the general message layout. It keeps the swipe list and
 * the refresh layout as public views and stores the bindable view model. Callers get an instance
 * through static inflate or bind methods, which all go through the data binding library with this
 * layout's id. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated versions that do the work. A subclass provides setViewModel.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.generalMsg.GeneralMsgViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for ac_general_msg. It exposes the refresh layout and the swipe list, which
 * GeneralMsgActivity wires to its adapter, swipe menu and refresh listener.
 */
public abstract class AcGeneralMsgBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null before then.
   */
  @Bindable
  protected GeneralMsgViewModel mViewModel;

  /**
   * The two view arguments come from the subclass's mapped binding array and are kept as final
   * public fields for direct use.
   */
  protected AcGeneralMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable GeneralMsgViewModel viewModel);

  @Nullable
  public GeneralMsgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to the parent or only takes its layout
   * parameters.
   */
  @NonNull
  public static AcGeneralMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcGeneralMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcGeneralMsgBinding>inflateInternal(inflater, R.layout.ac_general_msg, root, attachToRoot, component);
  }

  @NonNull
  public static AcGeneralMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcGeneralMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcGeneralMsgBinding>inflateInternal(inflater, R.layout.ac_general_msg, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout, such as the content view set by an
   * activity.
   */
  public static AcGeneralMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcGeneralMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_general_msg or the cast fails.
    return (AcGeneralMsgBinding)bind(component, view, R.layout.ac_general_msg);
  }
}
