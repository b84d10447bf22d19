package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel;

/**
 * Base binding for item_plate_num. All four views are public: the invitation screen
 * toggles their selected state and the two check marks when a vehicle is picked.
 */
public abstract class ItemPlateNumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final View v1;

  @NonNull
  public final ImageView v2;

  @Bindable
  protected PlateNumItemViewModel mViewModel;

  protected ItemPlateNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvPlateNo, View v1, ImageView v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvPlateNo = tvPlateNo;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setViewModel(@Nullable PlateNumItemViewModel viewModel);

  @Nullable
  public PlateNumItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPlateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlateNumBinding>inflateInternal(inflater, R.layout.item_plate_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlateNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<ItemPlateNumBinding>inflateInternal(inflater, R.layout.item_plate_num, null, false, component);
  }

  public static ItemPlateNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlateNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_plate_num or the cast fails.
    return (ItemPlateNumBinding)bind(component, view, R.layout.item_plate_num);
  }
}
