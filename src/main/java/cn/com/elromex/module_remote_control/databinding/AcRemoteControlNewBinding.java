/*
 * Declares the binding type for the ac_remote_control_new layout. It holds one final reference for
 * each view the layout exposes, plus the RemoteControlNewViewModel that setViewModel stores. The
 * concrete subclass fills the view fields through the constructor and implements setViewModel. Its
 * static factories either inflate that layout or attach to a view already inflated from it;
 * callers reach the views as fields and the view model through getViewModel.
 */
package cn.com.elromex.module_remote_control.databinding;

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
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewViewModel;

import me.goldze.mvvmhabit.widget.MediumBoldTextView;

import www.linwg.org.lib.LCardView;

public abstract class AcRemoteControlNewBinding extends ViewDataBinding {

    /**
     * Bindable so that a replacement made through setViewModel can be announced as BR.viewModel;
     * it is null until a view model is set.
     */
    @Nullable
    @Bindable
    protected RemoteControlNewViewModel mViewModel;
    @NonNull
    public final RelativeLayout chekong;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    public final LCardView lcv1;
    @NonNull
    public final LCardView lcv2;
    @NonNull
    public final LCardView lcv3;
    @NonNull
    public final LCardView lcv4;
    @NonNull
    public final LCardView lcv5;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout rlOnlineState;
    @NonNull
    public final MediumBoldTextView tv1;
    @NonNull
    public final MediumBoldTextView tv2;
    @NonNull
    public final MediumBoldTextView tv3;
    @NonNull
    public final MediumBoldTextView tv4;
    @NonNull
    public final MediumBoldTextView tv5;
    @NonNull
    public final TextView tvOnlineState;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    @NonNull
    public final View vOnlineState;

    /**
     * Receives the views already located in the inflated hierarchy and keeps them;
     * _localFieldCount sizes the base class's table of observable listeners, one for each
     * observable the subclass registers.
     */
    protected AcRemoteControlNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout chekong, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4
        , ImageView iv5, ImageView ivBack, ImageView ivCar, ImageView ivOnlineState, LCardView lcv1
        , LCardView lcv2, LCardView lcv3, LCardView lcv4, LCardView lcv5, LinearLayout llTitle
        , RelativeLayout rlOnlineState, MediumBoldTextView tv1, MediumBoldTextView tv2
        , MediumBoldTextView tv3, MediumBoldTextView tv4, MediumBoldTextView tv5
        , TextView tvOnlineState, View v1, View v2, View v3, View v4, View v5, View vOnlineState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chekong = chekong;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.ivOnlineState = ivOnlineState;
        this.lcv1 = lcv1;
        this.lcv2 = lcv2;
        this.lcv3 = lcv3;
        this.lcv4 = lcv4;
        this.lcv5 = lcv5;
        this.llTitle = llTitle;
        this.rlOnlineState = rlOnlineState;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvOnlineState = tvOnlineState;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.vOnlineState = vOnlineState;
    }

    /**
     * The concrete binding implements this by storing the model, marking it dirty and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RemoteControlNewViewModel viewModel);

    @Nullable
    public RemoteControlNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcRemoteControlNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false the new views are not
        // added to root, which then only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRemoteControlNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates ac_remote_control_new and returns the binding created for it, passing the
        // component through to that creation.
        return ViewDataBinding.<AcRemoteControlNewBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.ac_remote_control_new, root, attachToRoot, component);
    }
    @NonNull
    public static AcRemoteControlNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned detached and gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRemoteControlNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcRemoteControlNewBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.ac_remote_control_new, null, false, component);
    }
    /**
     * Wraps a view already inflated from ac_remote_control_new instead of inflating a new one.
     */
    public static AcRemoteControlNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcRemoteControlNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for layout ac_remote_control_new over the given view and narrows the
        // result to this type.
        return (AcRemoteControlNewBinding)bind(component, view, cn.com.elromex.module_remote_control.R.layout.ac_remote_control_new);
    }
}
