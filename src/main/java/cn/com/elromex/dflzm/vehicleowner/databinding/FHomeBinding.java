/*
 * Holds typed references to the views of the f_home layout and the view model bound to it. It also
 * offers static factories that inflate that layout or attach to an already inflated view, and
 * every path produces an FHomeBinding. A subclass must implement setViewModel and fills
 * mViewModel, which getViewModel returns.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

public abstract class FHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final cn.com.elromex.dflzm.vehicleowner.view.HomeAddVehicleView homeAddVehicleView;

    @NonNull
    public final cn.com.elromex.dflzm.vehicleowner.view.HomeNoVehicleInfoView homeNoVehicleInfoView;

    @NonNull
    public final cn.com.elromex.dflzm.vehicleowner.view.HomeOwnerHeadlinesView homeOwnerHeadlinesView;

    @NonNull
    public final cn.com.elromex.dflzm.vehicleowner.view.HomeVehicleInfoView homeVehicleInfoView;

    @NonNull
    public final ImageView ivBatch;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final me.goldze.mvvmhabit.widget.MaxRecyclerView rv;

    @NonNull
    public final me.goldze.mvvmhabit.widget.MaxRecyclerView rvGoods;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final cn.com.elromex.dflzm.vehicleowner.widget.SimpleMarqueeView smv;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final View vStatusBar;

    /**
     * Protected so the subclass's setViewModel can store the model; getViewModel returns it, or
     * null before one is set.
     */
    @Bindable
    protected cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel mViewModel;

    /**
     * Each view argument goes into the final field of the same name; _localFieldCount is forwarded
     * to ViewDataBinding as the number of observable slots the subclass uses.
     */
    protected FHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , cn.com.elromex.dflzm.vehicleowner.view.HomeAddVehicleView homeAddVehicleView
        , cn.com.elromex.dflzm.vehicleowner.view.HomeNoVehicleInfoView homeNoVehicleInfoView
        , cn.com.elromex.dflzm.vehicleowner.view.HomeOwnerHeadlinesView homeOwnerHeadlinesView
        , cn.com.elromex.dflzm.vehicleowner.view.HomeVehicleInfoView homeVehicleInfoView
        , ImageView ivBatch
        , ImageView ivIcon
        , ImageView ivScan
        , me.goldze.mvvmhabit.widget.MaxRecyclerView rv
        , me.goldze.mvvmhabit.widget.MaxRecyclerView rvGoods
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , cn.com.elromex.dflzm.vehicleowner.widget.SimpleMarqueeView smv
        , androidx.appcompat.widget.Toolbar toolbar
        , View vStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.homeAddVehicleView = homeAddVehicleView;
        this.homeNoVehicleInfoView = homeNoVehicleInfoView;
        this.homeOwnerHeadlinesView = homeOwnerHeadlinesView;
        this.homeVehicleInfoView = homeVehicleInfoView;
        this.ivBatch = ivBatch;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.rv = rv;
        this.rvGoods = rvGoods;
        this.smartRefreshLayout = smartRefreshLayout;
        this.smv = smv;
        this.toolbar = toolbar;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Left abstract because storing the model and marking the binding dirty are done by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel viewModel);

    @Nullable
    public cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.f_home under root; with attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return ViewDataBinding.<FHomeBinding>inflateInternal(inflater, R.layout.f_home, root, attachToRoot, component);
    }
    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout parameters come
        // only from the layout file.
        return ViewDataBinding.<FHomeBinding>inflateInternal(inflater, R.layout.f_home, null, false, component);
    }
    public static FHomeBinding bind(@NonNull View view) {
        // For a view that is already inflated, with no new inflation; the default component is
        // used as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.f_home is passed so the base class can build the binding for that
        // layout; the cast holds because that layout binds to FHomeBinding.
        return (FHomeBinding)bind(component, view, R.layout.f_home);
    }
}
