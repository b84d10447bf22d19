/*
 * Keeps an option row's check box in step with an OptionItemViewModel. Two triggers feed one
 * dirty-bit field. setViewModel marks the whole model as changed, while a listener on the model's
 * ObservableBoolean check marks only the checked state. executeBindings clears the bits under the
 * lock, re-registers the listener on the current check object, then updates only the properties
 * whose bits are set. A change of check alone therefore leaves the label and the click handler
 * untouched.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one option of a question: the check box shows check and the option name, and a tap
 * runs checkBoxClick, which flips check.
 */
public class ItemQuestionOptionBindingImpl extends ItemQuestionOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root and 1 the check box.
        sIncludes = null;
        // No id lookup is needed; mapBindings fills both slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries: slot 1 goes to the base class as the check box, and slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, by local field id: 0 check.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass rewrites the checked state, the text and the click handler together,
        // because bit 0x4 lies in both masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (cn.com.elromex.module_questionnaire.BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_questionnaire.ui.detail.OptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_questionnaire.ui.detail.OptionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rather than 0x1, because a new model can bring a different check object,
            // label and command, so every binding is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.com.elromex.module_questionnaire.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the check object registered in executeBindings, and its change
                // callbacks arrive here.
                return onChangeViewModelCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableBoolean ViewModelCheck, int fieldId) {
        // Only whole-object notices (BR._all) count. ObservableBoolean.set reports its changes
        // that way, and only when the value differs, so each real change schedules a rewrite of
        // the checked state.
        if (fieldId == cn.com.elromex.module_questionnaire.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and reset under the lock, so changes during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCheck = null;
        boolean viewModelCheckGet = false;
        cn.com.elromex.module_questionnaire.ui.detail.OptionsEntity viewModelBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckBoxClick = null;
        java.lang.String viewModelBeanOptionsName = null;
        cn.com.elromex.module_questionnaire.ui.detail.OptionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    // Registering on every pass moves the listener to the current model's check
                    // object, or drops it when that object is null.
                    updateRegistration(0, viewModelCheck);


                    // A missing model or check leaves viewModelCheckGet false, so the box shows
                    // unchecked.
                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
            }
            // Skipped when only 0x1 is set: a change of check does not reread the label or the
            // command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.checkBoxClick
                        viewModelCheckBoxClick = viewModel.checkBoxClick;
                    }

                    if (viewModelBean != null) {
                        // read viewModel.bean.optionsName
                        viewModelBeanOptionsName = viewModelBean.getOptionsName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with flags 0x1 after check becomes true, only this call runs, and it
            // sets the box checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelCheckGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, viewModelBeanOptionsName);
            // Attaches the model's checkBoxClick command to the box; with no model the command
            // passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkbox, viewModelCheckBoxClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
