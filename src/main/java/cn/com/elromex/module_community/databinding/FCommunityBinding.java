/*
 * Binds the f_community layout to a CommunityViewModel and exposes two RecyclerViews and the
 * refresh layout as public fields. The static methods either inflate R.layout.f_community or wrap
 * a view already inflated from it; the forms without a component argument pass DataBindingUtil's
 * default component. The concrete subclass implements setViewModel and keeps the model in
 * mViewModel, which getViewModel returns.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.main.CommunityViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the f_community layout. It exposes the refresh layout and the section and post
 * lists, which CommunityFragment fills.
 */
public abstract class FCommunityBinding extends ViewDataBinding {
  /**
   * Neither RecyclerView is given data by this binding's executeBindings; they are exposed so code
   * can attach adapters to them directly.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CommunityViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected FCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, RecyclerView rvType, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations only schedule the view update; the commands are attached on the next
   * executeBindings pass.
   */
  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FCommunityBinding>inflateInternal(inflater, R.layout.f_community, root, attachToRoot, component);
  }

  @NonNull
  public static FCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FCommunityBinding>inflateInternal(inflater, R.layout.f_community, null, false, component);
  }

  public static FCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the f_community layout id and casts it to this type.
    return (FCommunityBinding)bind(component, view, R.layout.f_community);
  }
}
