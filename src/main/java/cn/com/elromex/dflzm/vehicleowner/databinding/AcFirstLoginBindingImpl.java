/*
 * Binds a FirstLoginViewModel to a six-view form in both directions. The three
 * ObservableField<String> members userName, pwd and confirmPwd own dirty bits 0x1, 0x2 and 0x4;
 * the view model owns 0x8 and a full pass 0x10. executeBindings copies a field into its EditText
 * only when that field's bit, the view model bit or the full bit is set. On a full pass each
 * EditText gets an inverse listener that writes typed text back into its field, which raises that
 * field's bit and echoes the text into the same view. With no included layout, there is no child
 * binding to invalidate, query or run.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * First-login form: user name, password and confirmation are two-way bound; the back icon and
 * the submit button run their commands. The view model is not a toolbar model, so the layout
 * carries its own title bar.
 */
public class AcFirstLoginBindingImpl extends AcFirstLoginBinding  {

    /**
     * Stays null since no layout is included, so no child binding exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is reached through a binding tag, none by plain id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the back icon, 2 etUserName, 3 password, 4 confirmation and
        // 5 the submit button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Button mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after etUserName's text changes. The pwd and confirmPwd listeners below take the
        // same steps.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etUserName);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            ObservableField<String> viewModelUserName = null;
            // viewModel
            FirstLoginViewModel viewModel = mViewModel;


            // If the view model or its userName field is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelUserName, which raises bit 0x1, so
                    // the next pass writes the text back into etUserName. setText skips unchanged
                    // text, so the round trip ends there.
                    viewModelUserName.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the etUserName listener, but writes into viewModel.pwd.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            ObservableField<String> viewModelPwd = null;
            // viewModel
            FirstLoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    // Raises bit 0x2 through onChangeViewModelPwd, so only the pwd group reruns.
                    viewModelPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the etUserName listener, but writes into viewModel.confirmPwd.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd
            ObservableField<String> viewModelConfirmPwd = null;
            // viewModel
            FirstLoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    // Raises bit 0x4 through onChangeViewModelConfirmPwd, so only the confirmPwd
                    // group reruns.
                    viewModelConfirmPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcFirstLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns six entries in the order of the static
        // block's slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcFirstLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 userName, 1 pwd, 2 confirmPwd.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            );
        // bindings[2] already went to the base class as etUserName, so only the other five views
        // are stored here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the marker tags, which mapBindings no longer needs.
        this.etUserName.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root so a later bind on this view returns this binding.
        setRootTag(root);
        // Schedules the first full pass, which also installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so it alone reruns every group; no
                // included binding needs invalidating.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since there is no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((FirstLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FirstLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads and
            // re-registers all three fields and rereads both commands. The watchers, which need
            // 0x10, stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass, so several changes before it runs merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings; any other id
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, typing a password sets 0x2, so only the 0x1a group reads pwd
                    // and refreshes mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(ObservableField<String> ViewModelConfirmPwd, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock gives a change during this pass fresh
            // bits and a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelPwd = null;
        String viewModelPwdGet = null;
        ObservableField<String> viewModelConfirmPwd = null;
        String viewModelConfirmPwdGet = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelSubmissionClick = null;
        FirstLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means userName changed (0x1), a new view model was set (0x8) or a full pass is
            // due (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves the slot 0 listener to the current userName field; null drops the old
                    // one, so a replaced field stops driving rebinds.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            // 0x1a: pwd changed, a new view model was set or a full pass is due.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    // Slot 1 is what turns the pwd listener's writes into bit 0x2.
                    updateRegistration(1, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }

            // 0x1c: confirmPwd changed, a new view model was set or a full pass is due.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    // Slot 2 is what turns the confirmPwd listener's writes into bit 0x4.
                    updateRegistration(2, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            // Both commands are reread only for a new view model or a full pass, since no field
            // change can alter them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.submissionClick
                        viewModelSubmissionClick = viewModel.submissionClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The back icon runs backOnClick and the submit button runs submissionClick; with no
            // view model both commands are null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmissionClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs for the echo of the user's own typing, which setText skips when the text
            // already matches.
            TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            // Each EditText has its own listener, so an edit in one field raises only that field's
            // bit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel.confirmPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
