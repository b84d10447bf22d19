/*
 * Declares the binding for the ac_buyer layout. It exposes the banner, tab strip and view pager as
 * final views and holds a BuyerViewModel that a subclass stores through setViewModel. Every
 * inflate and bind overload resolves to ViewDataBinding with layout ac_buyer, using the default
 * component when the caller gives none.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.BuyerViewModel;

public abstract class AcBuyerBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected BuyerViewModel mViewModel;

    protected AcBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.google.android.material.tabs.TabLayout tab
        , androidx.viewpager.widget.ViewPager vp
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tab = tab;
        this.vp = vp;
    }
    public abstract void setViewModel(@Nullable BuyerViewModel viewModel);

    @Nullable
    public BuyerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AcBuyerBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_buyer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the root view.
        return ViewDataBinding.<AcBuyerBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_buyer, null, false, bindingComponent);
    }
    @NonNull
    public static AcBuyerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcBuyerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an ac_buyer layout, since the result is cast to
        // this type.
        return (AcBuyerBinding)bind(bindingComponent, view, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_buyer);
    }
}
