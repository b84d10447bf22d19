/*
 * Keeps the fault detail screen in step with a FaultDetailsViewModel: five ObservableField<String>
 * members feed five TextViews, and the view model itself is handed to an included white-toolbar
 * binding. Field notifications, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-reads the fields whose masks
 * match, re-registers observers and writes text, then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * toolbar binding, so the pair behaves as one.
 */
package cn.com.elromex.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds FaultDetailsViewModel to the fault detail screen: five text fields, each with its own
 * dirty bit, then the view model (bit 5) and a full pass (bit 6). The suggested solution is
 * HTML and is set by the activity into tvSolveMethod.
 */
public class AcFaultDetailsBindingImpl extends AcFaultDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 to 5 the fault name, time, code, address and handling result,
        // 6 the included toolbar and 7 tvSolveMethod, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Declares that the root (index 0) includes layout_toolbar_white, whose binding lands in
        // slot 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {6},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // tv_solve_method has no binding expression, so it is located by id and stored in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.tv_solve_method, 7);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView1 to mboundView5 show, in order, faultName, startTime, faultCode, address and
     * remark, as the setText calls in executeBindings show.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AcFaultDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcFaultDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, by local field id: 0 faultName, 1 startTime, 2 faultCode, 3
        // address, 4 remark.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            );
        // The included layout arrives already bound, so slot 6 holds a LayoutToolbarWhiteBinding
        // rather than a View.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[6];
        // Makes the toolbar binding a child of this one, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        // The tags mapBindings used to find these views are cleared now that the views are held in
        // fields.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing: that bit is in every mask tested in
                // executeBindings, so it alone forces every read and write.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
        // Work pending only in the toolbar binding still counts as pending for this screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id the method returns false and nothing
        // changes.
        if (cn.com.elromex.module_message.BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_message.ui.fault.FaultDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_message.ui.fault.FaultDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each field mask and in 0x60, so a new view model, or null, refreshes
            // all five texts and the toolbar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.com.elromex.module_message.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle as this
        // screen.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration in executeBindings; the base class
        // schedules a rebind when this returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaultName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFaultCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaultName(androidx.databinding.ObservableField<java.lang.String> ViewModelFaultName, int fieldId) {
        // Only a whole-value notification (BR._all) marks faultName dirty; other property ids
        // return false.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Bit 0x2 is tested only by mask 0x62 (and 0x7f), so a startTime change rewrites
        // mboundView2 alone.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaultCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFaultCode, int fieldId) {
        // Bit 0x4 matches only mask 0x64, so the fault code text is the only view rewritten.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Bit 0x8 matches only mask 0x68, so only the address text is redone.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Bit 0x10 matches only mask 0x70, which rewrites the remark text.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFaultName = null;
        java.lang.String viewModelFaultNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaultCode = null;
        java.lang.String viewModelFaultCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        // mViewModel is read once, so every field below comes from the same view model even if
        // setViewModel runs meanwhile.
        cn.com.elromex.module_message.ui.fault.FaultDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is faultName, view model and full pass. Example: a remark change sets 0x10;
            // 0x10 & 0x61 is zero, so faultName is neither re-read nor rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faultName
                        viewModelFaultName = viewModel.faultName;
                    }
                    // Moves slot 0's observer to the current faultName field; with no view model
                    // null is passed and the old observer is dropped.
                    updateRegistration(0, viewModelFaultName);


                    if (viewModelFaultName != null) {
                        // read viewModel.faultName.get()
                        viewModelFaultNameGet = viewModelFaultName.get();
                    }
            }

            // 0x62: startTime, view model, full pass; registered in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(1, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            // 0x64: faultCode, view model, full pass; slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faultCode
                        viewModelFaultCode = viewModel.faultCode;
                    }
                    updateRegistration(2, viewModelFaultCode);


                    if (viewModelFaultCode != null) {
                        // read viewModel.faultCode.get()
                        viewModelFaultCodeGet = viewModelFaultCode.get();
                    }
            }

            // 0x68: address, view model, full pass; slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }

            // 0x70: remark, view model, full pass; slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 holds only the view model and full-pass bits, so field changes never reach the
            // toolbar; it gets the whole view model as its toolbar model.
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFaultNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFaultCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRemarkGet);
        }
        // Runs the toolbar binding's pending work after setToolbarViewModel above, so it binds the
        // new model in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.faultName
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.faultCode
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
