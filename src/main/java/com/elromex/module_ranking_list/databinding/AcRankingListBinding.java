/*
 * Binding class for the ac_ranking_list layout. It keeps final references to the layout's views,
 * passed in once by the constructor, and a bindable RankingListViewModel that concrete subclasses
 * receive through setViewModel. The static inflate and bind methods all go through ViewDataBinding
 * with R.layout.ac_ranking_list. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.elromex.module_ranking_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.module_ranking_list.R;
import com.elromex.module_ranking_list.RankingListViewModel;

//@formatter:off
@SuppressWarnings("unchecked")
public abstract class AcRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlateNoQuery;

  @NonNull
  public final ImageView ivRankingListQuery;

  @NonNull
  public final LinearLayout llPlateNo;

  @NonNull
  public final TextView paimingTitle;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vWeek;

  /**
   * Marked Bindable so the layout's binding expressions can read it; getViewModel returns it as
   * is.
   */
  @Bindable
  protected RankingListViewModel mViewModel;

  /**
   * The superclass keeps the binding component, the root view and the count of observed local
   * fields; the view fields are then assigned in parameter order.
   */
  protected AcRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPlateNoQuery, ImageView ivRankingListQuery,
      LinearLayout llPlateNo, TextView paimingTitle, RelativeLayout rlDay, RelativeLayout rlWeek,
      RecyclerView rv, TextView tv1, TextView tv2, TextView tv3, TextView tvDay, TextView tvPlateNo,
      TextView tvWeek, View vWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlateNoQuery = ivPlateNoQuery;
    this.ivRankingListQuery = ivRankingListQuery;
    this.llPlateNo = llPlateNo;
    this.paimingTitle = paimingTitle;
    this.rlDay = rlDay;
    this.rlWeek = rlWeek;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDay = tvDay;
    this.tvPlateNo = tvPlateNo;
    this.tvWeek = tvWeek;
    this.vWeek = vWeek;
  }

  /**
   * Left to the concrete binding class; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@NonNull RankingListViewModel viewModel);

  @NonNull
  public RankingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcRankingListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRankingListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcRankingListBinding>inflateInternal(inflater, R.layout.ac_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the view is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcRankingListBinding>inflateInternal(inflater, R.layout.ac_ranking_list, null, false, component);
  }

  public static AcRankingListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_ranking_list.
    return (AcRankingListBinding)bind(component, view, R.layout.ac_ranking_list);
  }
}
