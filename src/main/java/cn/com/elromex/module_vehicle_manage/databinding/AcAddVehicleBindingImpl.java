/*
 * Ties the add-vehicle screen to an AddVehicleViewModel and to an included white toolbar. The VIN
 * EditText works both ways: executeBindings writes etVin into it, and a text watcher added on full
 * rebinds runs the inverse listener, which stores typed text back into etVin. Field listeners and
 * setViewModel only set mask bits under the lock on this. executeBindings takes and clears them,
 * writes the VIN, the owner text and the submit command, hands the same model to the toolbar and
 * then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the toolbar.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleViewModel;

/**
 * Binds AddVehicleViewModel: the VIN is two-way, the owner is shown as text and the submit
 * text runs submissionClick. The photo slots and samples are found by id and driven by
 * AddVehicleActivity.
 */
public class AcAddVehicleBindingImpl extends AcAddVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 the root, 1 etVin, 2 the owner, 3 tvSubmission, 4 the included toolbar,
        // 5-17 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include tagged layout_toolbar_white sits directly in the root, slot 0, and its
        // binding is put in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Each id maps to its slot; none of these views is written by executeBindings, they are
        // only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chassis_no, 10);
        sViewsWithIds.put(R.id.ll_photo_title, 15);
        sViewsWithIds.put(R.id.tv_photo_title, 16);
        sViewsWithIds.put(R.id.tv_photo_title_content, 17);
        sViewsWithIds.put(R.id.ll_photo, 14);
        sViewsWithIds.put(R.id.iv_add_photo, 8);
        sViewsWithIds.put(R.id.iv_delete_1, 11);
        sViewsWithIds.put(R.id.iv_add_photo_2, 9);
        sViewsWithIds.put(R.id.iv_delete_2, 12);
        sViewsWithIds.put(R.id.iv_photo_title, 13);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.iv_2, 6);
        sViewsWithIds.put(R.id.iv_3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etVinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etVin.get()
            //         is viewModel.etVin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVin);
            // localize variables for thread safety
            // viewModel.etVin
            androidx.databinding.ObservableField<java.lang.String> viewModelEtVin = null;
            // viewModel
            cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleViewModel viewModel = mViewModel;

            // With no view model or a null field the typed text is not written back.
            if (viewModel != null) {
                viewModelEtVin = viewModel.etVin;
                if (viewModelEtVin != null) {
                    // Setting etVin fires its listener, which sets bit 0x1 and asks for a rebind;
                    // setText then finds the same text already in the EditText and leaves it, so
                    // typing does not loop or move the cursor.
                    viewModelEtVin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcAddVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18 slots listed above, including the toolbar's binding in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, local ids 0-1: etVin, owner.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // The super arguments follow the base class's field order, not slot order: etVin is slot
        // 1, tvSubmission slot 3 and the views found by id slots 5 to 17.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etVin.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSubmission.setTag(null);
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[4];
        // Registers this binding as the toolbar's container, so the toolbar's own rebind requests
        // go through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8L, so this re-reads everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar gets its own full rebind; without it the included views would not refresh
        // along with this screen.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AddVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads etVin and owner, fetches
            // submissionClick and passes the model to the toolbar; it does not re-add the text
            // watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so any LiveData it binds follows this
        // screen.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 etVin, 1 owner.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOwner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtVin(androidx.databinding.ObservableField<java.lang.String> ViewModelEtVin, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the bit and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.databinding.ObservableField<java.lang.String> ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, so a change during the view writes gets its own later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmissionClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtVin = null;
        java.lang.String viewModelEtVinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwner = null;
        java.lang.String viewModelOwnerGet = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full 0x8, model 0x4 and etVin 0x1. Example: typing sets etVin and dirtyFlags
            // becomes 0x1; 0x1 & 0xd is non-zero, so the VIN is re-read and written, while 0x1
            // masked with 0xe and 0xc is zero, so the owner, the submit command and the toolbar
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etVin
                        viewModelEtVin = viewModel.etVin;
                    }
                    // Moves listener 0 to the current field, or drops it when the model or the
                    // field is null.
                    updateRegistration(0, viewModelEtVin);

                    if (viewModelEtVin != null) {
                        // read viewModel.etVin.get()
                        viewModelEtVinGet = viewModelEtVin.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.owner;
                    }
                    updateRegistration(1, viewModelOwner);

                    if (viewModelOwner != null) {
                        // read viewModel.owner.get()
                        viewModelOwnerGet = viewModelOwner.get();
                    }
            }
            // submissionClick is not observed, so it is read only for a new model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submissionClick
                        viewModelSubmissionClick = viewModel.submissionClick;
                    }
            }
        }
        // The toolbar follows only a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVin, viewModelEtVinGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, which the constructor calls, so the watcher is
            // added there and again on each later invalidateAll; the three null callbacks leave
            // only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOwnerGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model a null command is passed on.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmission, viewModelSubmissionClick, false);
        }
        // Runs last so the toolbar binds with the model handed to it above in the same pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etVin
        flag 1 (0x2L): viewModel.owner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
