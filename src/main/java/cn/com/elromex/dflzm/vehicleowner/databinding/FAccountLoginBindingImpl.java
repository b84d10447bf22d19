/*
 * Binds AccountLoginViewModel to the password-login form using dirty bits. Bits 0x1, 0x2 and 0x4
 * follow phone, pwd and save, 0x8 a new view model and 0x10 a full invalidation. Model values flow
 * forward into the two inputs and the remember icon's selected state. Text typed by the user flows
 * back through two inverse listeners into phone and pwd. The four click commands are re-read only
 * when the view model changes. There is no included layout, so nothing is forwarded to a child
 * binding.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.ui.account.login.accountLogin.AccountLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Account (password) login form: phone and password are two-way bound, the remember-password
 * icon shows viewModel.save as its selected state, and each clickable view runs its command.
 */
public class FAccountLoginBindingImpl extends FAccountLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 etPhone, 2 the password, 3 the remember-password row,
        // 4 its icon, 5 forgot password, 6 the login button and 7 the register link.
        sIncludes = null;
        // Neither table is needed because every view here carries a binding expression, so
        // mapBindings finds all of them by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Password input, two-way bound to viewModel.pwd.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Remember-password row. The whole row runs checkBoxClick.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Icon inside that row. Its selected state mirrors viewModel.save.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Forgot-password text. It runs forgetPwdClick.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Login button. It runs loginClick.
     */
    @NonNull
    private final Button mboundView6;
    /**
     * Register text. It runs registerClick.
     */
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change to etPhone once the watcher is installed. With a null view model or
        // null phone field, the text is dropped. The set call fires phone's callback (bit 0x1),
        // and the rebind that follows writes back the same string, which setText skips when it is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel
            AccountLoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the etPhone listener, but writes into viewModel.pwd.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            ObservableField<String> viewModelPwd = null;
            // viewModel
            AccountLoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public FAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array purely from the view tags, since both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 phone, 1 pwd, 2 save.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // etPhone was assigned by the superclass constructor from bindings[1], so only its tag is
        // cleared here.
        this.etPhone.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18 and 0x10) contains
                // 0x10, so the first pass binds everything and installs both watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since there is no contained binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this layout's id for viewModel. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads every field
            // and command and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the updateRegistration calls: 0 for phone, 1 for pwd and 2 for save.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSave((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // fieldId 0 means the whole observable changed. The bit it sets, 0x1, passes only mask
        // 0x19, so a phone change rewrites etPhone alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        // Bit 0x2 passes only mask 0x1a, so a pwd change rewrites the password input alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSave(ObservableBoolean ViewModelSave, int fieldId) {
        // Bit 0x4 passes only mask 0x1c, so a save change updates just the icon's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelPwd = null;
        String viewModelPwdGet = null;
        ObservableBoolean viewModelSave = null;
        boolean viewModelSaveGet = false;
        BindingCommand viewModelCheckBoxClick = null;
        BindingCommand viewModelForgetPwdClick = null;
        BindingCommand viewModelLoginClick = null;
        BindingCommand viewModelRegisterClick = null;
        AccountLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Observes the current phone field, or drops the old registration when the
                    // view model or phone is null.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    // Same step for pwd, as local field 1.
                    updateRegistration(1, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.save
                        viewModelSave = viewModel.save;
                    }
                    // Same step for save, as local field 2. ObservableBoolean.get already yields a
                    // primitive, so no unboxing is needed.
                    updateRegistration(2, viewModelSave);


                    if (viewModelSave != null) {
                        // read viewModel.save.get()
                        viewModelSaveGet = viewModelSave.get();
                    }
            }
            // The commands are plain fields, not observed, so they refresh only on a new model
            // (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxClick
                        viewModelCheckBoxClick = viewModel.checkBoxClick;
                        // read viewModel.forgetPwdClick
                        viewModelForgetPwdClick = viewModel.forgetPwdClick;
                        // read viewModel.loginClick
                        viewModelLoginClick = viewModel.loginClick;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each click target gets the command from the current view model, or null when none is
            // set.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelCheckBoxClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelForgetPwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelLoginClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelRegisterClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes phone into the input. A null model or null field clears it to a null text.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelSaveGet starts as false, so a null model or a null save field leaves the
            // icon unselected.
            ViewAdapter.isSelected(this.mboundView4, viewModelSaveGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Both watchers are installed together. They route every later keystroke to the
            // matching listener, which writes phone or pwd back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel.save
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
