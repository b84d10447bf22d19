/*
 * Abstract binding for the point-record header layout item_point_head: it holds the LinearLayout
 * and the four text views found in that layout, plus a bindable PointHeadViewModel that a subclass
 * stores through setViewModel. The static inflate and bind helpers create the concrete binding
 * through ViewDataBinding, either by inflating the layout or by wrapping an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

/**
 * 头布局 - 点数记录BINDING
 */
public abstract class ItemPointHeadBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the views the concrete
     * binding mapped.
     */
    @NonNull
    public final LinearLayout llPoints;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTotal;
    /**
     * Written only by the subclass's setViewModel. It stays null until that call, so getViewModel
     * can return null.
     */
    @Bindable
    protected cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding will watch;
     * ViewDataBinding sizes its listener slots from it.
     */
    protected ItemPointHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout ll_points, TextView tv_change, TextView tv_days, TextView tv_tag, TextView tv_total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPoints = ll_points;

        this.tvChange = tv_change;

        this.tvDays = tv_days;

        this.tvTag = tv_tag;

        this.tvTotal = tv_total;

    }

    /**
     * The implementation has to store the model in mViewModel and schedule a rebind for the header
     * views to change.
     */
    public abstract void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel ViewModel);

    @Nullable
    public cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ItemPointHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ItemPointHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_point_head and returns the binding for its root.
        // When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemPointHeadBinding>inflateInternal(inflater, R.layout.item_point_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPointHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ItemPointHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a detached view that the caller adds to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<ItemPointHeadBinding>inflateInternal(inflater, R.layout.item_point_head, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPointHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemPointHeadBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_point_head; the cast assumes the binding created
        // for that layout is an ItemPointHeadBinding.
        return (ItemPointHeadBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_point_head);
    }
}
