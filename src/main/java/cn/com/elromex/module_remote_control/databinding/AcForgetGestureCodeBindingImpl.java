/*
 * Binds the forget-gesture-code screen by linking the view model's phone, password and code
 * ObservableField<String> values to three EditTexts in both directions. It also hands the view
 * model to the included toolbar and attaches completeClick to the button. In the forward
 * direction, executeBindings reads each field whose dirty bits are set and pushes its text.
 * updateRegistration files the fields under local ids 0 to 2, so onFieldChange turns a field's
 * change into bit 0x1, 0x2 or 0x4, and the next pass refreshes only that EditText. In the reverse
 * direction, text watchers installed on a full invalidate (bit 0x10) call listeners that write
 * typed text back into the matching field, while bit 0x8 marks a new view model.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.ui.forgetGestureCode.ForgetGestureCodeViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcForgetGestureCodeBindingImpl extends AcForgetGestureCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 0 (the root) includes layout_toolbar_white, whose binding ends
        // up in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_white});
        // Only tv_get_code is mapped by id (slot 6). Slots 1 to 4 hold password, phone, code and
        // the button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_remote_control.R.id.tv_get_code, 6);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final EditText etPassword;
    @NonNull
    private final EditText etPhone;
    // variables
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView5;
    @Nullable
    private final Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the code field's text watcher. It reads the current text and, only if both
        // mViewModel and its code field are non-null, stores it there; otherwise the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etCode);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel
            ForgetGestureCodeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting the field triggers onChangeViewModelCode (bit 0x4), so the next pass
                    // calls setText on etCode with the same string.
                    viewModelCode.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, but it reads etPassword and writes viewModel.password. It
     * looks up mViewModel at callback time, so a later setViewModel needs no new watcher.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel
            ForgetGestureCodeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This write marks bit 0x2 through onChangeViewModelPassword, scheduling a
                    // pass that touches only the password text.
                    viewModelPassword.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirrors the other two listeners for etPhone and viewModel.phone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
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
            ForgetGestureCodeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This write marks bit 0x1, so the follow-up pass refreshes only etPhone.
                    viewModelPhone.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcForgetGestureCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcForgetGestureCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 matches the three observables registered under ids 0 (phone), 1 (password)
        // and 2 (code); slot 3 is etCode and slot 6 is tvGetCode.
        super(bindingComponent, root, 3
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            );
        this.etCode.setTag(null);
        this.mboundView5 = (LayoutToolbarWhiteBinding) bindings[5];
        // Ties the toolbar binding to this one so that it follows its lifecycle and rebinds.
        setContainedBinding(this.mboundView5);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.etPassword = (EditText) bindings[1];
        this.etPassword.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        setRootTag(root);
        // Starts the first full bind, which also installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c,
                // 0x10) contains it, so all texts, commands and watchers are redone.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the included toolbar's pending work.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is handled; other ids return false.
            if (BR.viewModel == variableId) {
                setViewModel((ForgetGestureCodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetGestureCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c, so all three texts, the button and
            // the toolbar rebind. It is absent from 0x10, so the watchers are not reinstalled;
            // they read mViewModel when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only a whole-value change (BR._all), the kind ObservableField.set reports, marks the
        // field. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same rule for the password field, which owns bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Same rule for the code field, which owns bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        String viewModelPhoneGet = null;
        BindingCommand viewModelCompleteClick = null;
        String viewModelPasswordGet = null;
        String viewModelCodeGet = null;
        ForgetGestureCodeViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelPassword = null;
        ObservableField<String> viewModelCode = null;
        // Skips every read when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a phone change, a new view model or a full invalidate. For example,
            // typing in the phone field sets only 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and
            // 0x1 & 0x1c are 0, so the password and code are untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Re-registering on each read moves the listener to the current field. With a null
                // view model it is given null, so the old field stops marking this binding.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The command is read only for a new view model or a full invalidate, because it is
            // not observable.
            if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                // read viewModel.completeClick
                viewModelCompleteClick = viewModel.completeClick;
            }
            // 0x1a covers a password change (0x2) plus the view-model and full-invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // 0x1c covers a code change (0x4) plus the same two bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // When the view model is null, the toolbar and the button both receive null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelCompleteClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Watchers are installed only on a full invalidate; the 0x10 mask excludes the view-model
        // bit.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Runs last, so the toolbar sees the view model passed to it above.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
