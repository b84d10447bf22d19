/*
 * Defines the abstract binding type for the team invitation layout. It holds the two views that
 * callers reach directly and the bindable view model, and it offers static inflate and bind
 * factories tied to this layout's id. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The twin calls the data binding
 * library's inflateInternal or bind. A concrete subclass supplies setViewModel.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationViewModel;

/**
 * Base binding for ac_forum_msg_team_invitation. It exposes the vehicle grid and the
 * result text, which the activity fills with HTML.
 */
public abstract class AcForumMsgTeamInvitationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResult;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected ForumMsgTeamInvitationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it sizes the
   * listener slots the superclass keeps.
   */
  protected AcForumMsgTeamInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvResult = tvResult;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or getViewModel and
   * the views fall out of step.
   */
  public abstract void setViewModel(@Nullable ForumMsgTeamInvitationViewModel viewModel);

  @Nullable
  public ForumMsgTeamInvitationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters for the inflated root; the root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static AcForumMsgTeamInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForumMsgTeamInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcForumMsgTeamInvitationBinding>inflateInternal(inflater, R.layout.ac_forum_msg_team_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static AcForumMsgTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForumMsgTeamInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcForumMsgTeamInvitationBinding>inflateInternal(inflater, R.layout.ac_forum_msg_team_invitation, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, for example the content view of an
   * activity.
   */
  public static AcForumMsgTeamInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcForumMsgTeamInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_forum_msg_team_invitation or the cast fails.
    return (AcForumMsgTeamInvitationBinding)bind(component, view, R.layout.ac_forum_msg_team_invitation);
  }
}
