/*
 * Binds a password-change form to a view model, both ways. A bit in mDirtyFlags marks each change:
 * onFieldChange sets one bit per observed field, setViewModel sets 0x40 and invalidateAll sets
 * 0x80. executeBindings then re-reads and pushes into the views only the fields whose bits are
 * set, and runs the included toolbar binding last. Three inverse listeners copy typed text from
 * the edit texts back into the matching view-model fields. Those writes notify back through
 * onFieldChange and schedule another pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding;

/**
 * Change/set password form. The old-password input shows only while isHavePwd is true; the
 * new and confirm inputs take their hints from the view model, which follow the mode.
 */
public class AcChangePwdBindingImpl extends AcChangePwdBinding  {

    /**
     * Holds the one included layout, the red toolbar, which sits under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null here, so only the tagged slots fill the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 old password, 2 new password, 3 confirmation, 4 the complete
        // button and 5 the included red toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first array names the include, the second gives its slot in the bindings array (5),
        // and the third gives its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_red"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_red});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarRedBinding mboundView0;
    /**
     * The root LinearLayout, slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Slot 1, the old-password input, which is hidden or shown from isHavePwd.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Slot 2, the new-password input, whose hint comes from newPwdHint.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Slot 3, the confirmation input, whose hint comes from confirmPwdHint.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Slot 4, the complete button, wired to completeClick.
     */
    @NonNull
    private final Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the old-password text changes and copies it into viewModel.oldPwd. If the view
        // model or the field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd
            ObservableField<String> viewModelOldPwd = null;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model is bound yet, for example before setViewModel, so there is nothing to
            // write into.
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    // The set notifies the field's callbacks, which sets 0x2 and schedules a
                    // rebind that writes the same text back. The adapter's setText leaves the view
                    // alone when the text is unchanged, so the round trip ends there.
                    viewModelOldPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.newPwd.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the new-password input.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd
            ObservableField<String> viewModelNewPwd = null;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    // Setting newPwd sets 0x8, so the next pass runs only the newPwd block and the
                    // steps for the 0xc8 mask.
                    viewModelNewPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the mboundView1 listener, but writes into viewModel.confirmPwd.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the confirmation input.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd
            ObservableField<String> viewModelConfirmPwd = null;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    // Setting confirmPwd sets 0x20, so the next pass runs only the steps whose
                    // mask includes 0x20.
                    viewModelConfirmPwd.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public AcChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and the toolbar include into a six-slot array,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, in updateRegistration order: 0 isHavePwd, 1 oldPwd, 2
        // newPwdHint, 3 newPwd, 4 confirmPwdHint, 5 confirmPwd.
        super(bindingComponent, root, 6
            );
        // Slot 5 holds the toolbar's own binding. setContainedBinding makes it a child binding of
        // this one.
        this.mboundView0 = (LayoutToolbarRedBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag the layout carried for mapping, now that the view is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so a later bind() on that view finds it.
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // one bit alone forces every step, including the watcher setup.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is a separate binding with its own flags, so it is invalidated here as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings runs the toolbar binding at its
        // end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable. Any other id returns false, meaning this layout has no
        // such variable.
        if (2 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1 through 0xe0 and 0xc0). Replacing the view
            // model therefore re-reads all six fields, re-registers their listeners and rebinds
            // the toolbar and the click command.
            mDirtyFlags |= 0x40L;
        }
        // Tells any callbacks registered on this binding that the viewModel property (id 2)
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its lifecycle-bound values follow this
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case must match that order. An unknown slot returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHavePwd((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwdHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPwdHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHavePwd(ObservableField<Boolean> ViewModelIsHavePwd, int fieldId) {
        // ObservableField.set notifies with field id 0, for the whole value. Any other id is
        // ignored and does not mark the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(ObservableField<String> ViewModelOldPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwdHint(ObservableField<String> ViewModelNewPwdHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(ObservableField<String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwdHint(ObservableField<String> ViewModelConfirmPwdHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(ObservableField<String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsHavePwd = null;
        Boolean viewModelIsHavePwdGet = null;
        ObservableField<String> viewModelOldPwd = null;
        String viewModelOldPwdGet = null;
        ObservableField<String> viewModelNewPwdHint = null;
        String viewModelNewPwdHintGet = null;
        ObservableField<String> viewModelNewPwd = null;
        String viewModelNewPwdGet = null;
        ObservableField<String> viewModelConfirmPwdHint = null;
        String viewModelConfirmPwdHintGet = null;
        ObservableField<String> viewModelConfirmPwd = null;
        String viewModelConfirmPwdGet = null;
        BindingCommand viewModelCompleteClick = null;
        ChangePwdViewModel viewModel = mViewModel;

        // 0xff covers all eight flags. With none set, only the field-independent tail runs, and it
        // does nothing but execute the toolbar binding.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after setViewModel the flags are 0x40, and 0x40 & 0xc1 is 0x40, so this
            // block runs. After a change to newPwd alone the flags are 0x8, and this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHavePwd
                        viewModelIsHavePwd = viewModel.isHavePwd;
                    }
                    // Moves the slot-0 listener to the current field object, or drops it when that
                    // object is null, so later changes reach onFieldChange as local field 0.
                    updateRegistration(0, viewModelIsHavePwd);


                    // A missing field leaves the value null, and null is what the view then
                    // receives.
                    if (viewModelIsHavePwd != null) {
                        // read viewModel.isHavePwd.get()
                        viewModelIsHavePwdGet = viewModelIsHavePwd.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelOldPwd = viewModel.oldPwd;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets 0x2.
                    updateRegistration(1, viewModelOldPwd);


                    if (viewModelOldPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwdHint
                        viewModelNewPwdHint = viewModel.newPwdHint;
                    }
                    // Slot 2 holds the new-password hint, whose changes set 0x4.
                    updateRegistration(2, viewModelNewPwdHint);


                    if (viewModelNewPwdHint != null) {
                        // read viewModel.newPwdHint.get()
                        viewModelNewPwdHintGet = viewModelNewPwdHint.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    // Slot 3 holds the new-password text, whose changes set 0x8.
                    updateRegistration(3, viewModelNewPwd);


                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwdHint
                        viewModelConfirmPwdHint = viewModel.confirmPwdHint;
                    }
                    // Slot 4 holds the confirmation hint, whose changes set 0x10.
                    updateRegistration(4, viewModelConfirmPwdHint);


                    if (viewModelConfirmPwdHint != null) {
                        // read viewModel.confirmPwdHint.get()
                        viewModelConfirmPwdHintGet = viewModelConfirmPwdHint.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    // Slot 5 holds the confirmation text, whose changes set 0x20.
                    updateRegistration(5, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            // completeClick is not observed, so it is re-read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeClick
                        viewModelCompleteClick = viewModel.completeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Rebinds the complete button's click to the command read above. If no view model is
            // bound, the command is null.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelCompleteClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The old-password input's visibility follows isHavePwd, which is re-read when slot 0
            // changes.
            ViewAdapter.isVisible(this.mboundView1, viewModelIsHavePwdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hints are set straight on the view, without going through the text adapter.
            this.mboundView2.setHint(viewModelNewPwdHintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setHint(viewModelConfirmPwdHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmPwdGet);
        }
        // Only a full invalidation sets 0x80. Replacing the view model or changing a field does
        // not reinstall the watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers are installed on the first pass and after invalidateAll only.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // The toolbar binding runs after this one's views, once it has been handed the view model
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHavePwd
        flag 1 (0x2L): viewModel.oldPwd
        flag 2 (0x4L): viewModel.newPwdHint
        flag 3 (0x8L): viewModel.newPwd
        flag 4 (0x10L): viewModel.confirmPwdHint
        flag 5 (0x20L): viewModel.confirmPwd
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
