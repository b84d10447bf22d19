/*
 * Holds the view handles and view model slot for the verification-code login layout
 * f_verification_code_login, plus static factories that inflate it or bind a view already inflated
 * from it. The subclass passes in the button, the phone field, the password row, the get-code text
 * and two plain views, and it implements setViewModel. This class keeps those views as final
 * public references. Factories without a component argument fall back to DataBindingUtil's default
 * component.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FVerificationCodeLoginBinding extends ViewDataBinding {

    /**
     * Final handles fixed at construction, so callers can read the views directly without looking
     * them up.
     */
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    /**
     * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a view model is set.
     */
    @Bindable
    protected cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin.VerificationCodeLoginViewModel mViewModel;

    protected FVerificationCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btLogin
        , android.widget.EditText etPhone
        , android.widget.LinearLayout llPwd
        , android.widget.TextView tvGetCode
        , android.view.View v1
        , android.view.View v2
    ) {
        // _localFieldCount is the number of observable slots the subclass registers; this class
        // stores the view references only.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etPhone = etPhone;
        this.llPwd = llPwd;
        this.tvGetCode = tvGetCode;
        this.v1 = v1;
        this.v2 = v2;
    }
    public abstract void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin.VerificationCodeLoginViewModel viewModel);
    @Nullable
    public cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin.VerificationCodeLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FVerificationCodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; attachToRoot true adds
        // the new view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FVerificationCodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FVerificationCodeLoginBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_verification_code_login, root, attachToRoot, component);
    }
    @NonNull
    public static FVerificationCodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FVerificationCodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller is responsible for adding the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FVerificationCodeLoginBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.f_verification_code_login, null, false, component);
    }
    public static FVerificationCodeLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FVerificationCodeLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; the base bind looks up
        // the binding for that layout id.
        return (FVerificationCodeLoginBinding)bind(component, view, cn.com.elromex.dflzm.vehicleowner.R.layout.f_verification_code_login);
    }
}
