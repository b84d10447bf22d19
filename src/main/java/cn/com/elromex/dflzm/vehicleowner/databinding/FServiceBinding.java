/*
 * Declares the view handles and view model slot for the service layout f_service, plus static
 * factories that inflate that layout or bind to a view already inflated from it. The subclass
 * supplies setViewModel and the binding logic; this class only keeps the banner and title bar
 * references passed up to it. Factories without a component argument use DataBindingUtil's default
 * component.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FServiceBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    /**
     * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a view model is set.
     */
    @Bindable
    protected cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel mViewModel;

    protected FServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.RelativeLayout rlTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlTitle = rlTitle;
    }
    public abstract void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel viewModel);
    @Nullable
    public cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; attachToRoot true adds
        // the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FServiceBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_service, root, attachToRoot, component);
    }
    @NonNull
    public static FServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FServiceBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_service, null, false, component);
    }
    public static FServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FServiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from f_service; the base bind looks up the
        // binding for that layout id.
        return (FServiceBinding)bind(component, view, cn.com.elromex.dflzm.vehicleowner.R.layout.f_service);
    }
}
