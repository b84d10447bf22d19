/*
 * Declares the "me" screen binding: it keeps the layout's five views as public final fields, holds
 * the bindable MeViewModel, and offers static factories that inflate the f_me layout or attach to
 * a view that is already inflated. The overloads without a component use the default component,
 * and the setting of the view model is left to a subclass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FMeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEditNickName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVehicleNum;
    /**
     * Readable through getViewModel but written only through the subclass's setViewModel, which
     * also drives rebinding.
     */
    @Bindable
    protected cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel mViewModel;
    protected FMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEditNickName
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , ImageView ivSet
        , TextView tvName
        , TextView tvVehicleNum
    ) {
        // _localFieldCount tells the base class how many observables the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditNickName = ivEditNickName;
        this.ivHead = ivHead;
        this.ivSet = ivSet;
        this.tvName = tvName;
        this.tvVehicleNum = tvVehicleNum;
    }
    /**
     * Subclasses store the model and schedule a rebind; passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel ViewModel);
    @Nullable
    public cn.com.elromex.dflzm.vehicleowner.ui.me.MeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (FMeBinding)ViewDataBinding.inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_me, null, false, bindingComponent);
    }
    @NonNull
    public static FMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return (FMeBinding)ViewDataBinding.inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from the f_me layout and casts the result, so a view from another
        // layout fails here.
        return (FMeBinding)bind(bindingComponent, view, cn.com.elromex.dflzm.vehicleowner.R.layout.f_me);
    }
}
