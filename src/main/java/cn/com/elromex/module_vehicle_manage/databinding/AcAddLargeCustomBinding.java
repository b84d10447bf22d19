/*
 * Keeps the add-large-custom screen in step with its AddLargeCustomViewModel. The two EditTexts
 * show chassisNo and engineNo and write user edits back into those ObservableFields. The TextView
 * runs the view model's submissionClick command, and the included toolbar binding receives the
 * same view model. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose mask overlaps them. The constructor must map every view before invalidateAll,
 * because that first pass installs the text watchers and the initial values.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcAddLargeCustomBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped in all; the layout_toolbar_white include hangs under slot 0, the
        // root LinearLayout, and its binding object lands in slot 4 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {cn.com.elromex.module_vehicle_manage.R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText etChassisNo;
    @NonNull
    public final android.widget.EditText etEngineNo;
    /**
     * Root container from slot 0; only its tag is cleared and nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Submit TextView whose click is bound to the view model's submissionClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Binding for the included toolbar, rebound with the same view model whenever bit 0x4 or 0x8
     * is set.
     */
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;
    // variables
    @Nullable
    private cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel mViewModel;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etChassisNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etChassisNo through the watcher installed in
        // executeBindings. The edit is copied into viewModel.chassisNo only when both the view
        // model and that field are non-null; otherwise it is dropped. Setting the field notifies
        // this binding, which raises flag 0x1 and schedules a setText that the adapter skips when
        // the text already matches, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.chassisNo.get()
            //         is viewModel.chassisNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChassisNo);
            // localize variables for thread safety
            // viewModel.chassisNo
            androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = null;
            // viewModel
            cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.chassisNo != null
            boolean viewModelChassisNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChassisNo = viewModel.chassisNo;

                viewModelChassisNoJavaLangObjectNull = (viewModelChassisNo) != (null);
                if (viewModelChassisNoJavaLangObjectNull) {




                    viewModelChassisNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEngineNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etEngineNo into viewModel.engineNo, which raises flag 0x2 and refreshes
        // only the engine number box.
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNo.get()
            //         is viewModel.engineNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEngineNo);
            // localize variables for thread safety
            // viewModel.engineNo
            androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = null;
            // viewModel
            cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.engineNo != null
            boolean viewModelEngineNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEngineNo = viewModel.engineNo;

                viewModelEngineNoJavaLangObjectNull = (viewModelEngineNo) != (null);
                if (viewModelEngineNoJavaLangObjectNull) {




                    viewModelEngineNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field Mask
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcAddLargeCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, local ids 0 and 1, which updateRegistration uses
        // for chassisNo and engineNo.
        super(bindingComponent, root, 2);
        // Array indices follow the layout: 0 is the root LinearLayout, 1 and 2 the EditTexts, 3
        // the submit TextView and 4 the included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etChassisNo = (android.widget.EditText) bindings[1];
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.etChassisNo.setTag(null);
        this.etEngineNo = (android.widget.EditText) bindings[2];
        this.etEngineNo.setTag(null);
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[4];
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. Bit 0x8 alone is
                // enough: every refresh mask (0xd, 0xe, 0xc) includes it, and it is the only bit
                // that installs the text watchers. For example, 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc
                // are all non-zero, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set; otherwise the answer depends on the
            // included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable is not part of this layout. An object
        // of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc. A new view model, or null, therefore re-reads
            // both fields, moves their listeners, and rebinds the toolbar and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for chassisNo, 1 for
        // engineNo. Anything else is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChassisNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEngineNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChassisNo(androidx.databinding.ObservableField<java.lang.String> ViewModelChassisNo, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Other ids leave
        // the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineNo(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNo, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEngineNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submissionCommand = null;
        java.lang.String viewModelChassisNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = null;
        cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom.AddLargeCustomViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submissionClick
                            submissionCommand = viewModel.submissionClick;
                        }
                }
                // Example: if only engineNo changed, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so
                // chassisNo is neither re-read nor re-set.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.chassisNo
                            viewModelChassisNo = viewModel.chassisNo;
                        }
                        // Moves listener slot 0 onto the current field, or clears it when the
                        // field is null, so a replaced view model stops driving this box.
                        updateRegistration(0, viewModelChassisNo);


                        if (viewModelChassisNo != null) {
                            // read viewModel.chassisNo.get()
                            viewModelChassisNoGet = viewModelChassisNo.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.engineNo
                            viewModelEngineNo = viewModel.engineNo;
                        }
                        // Same for slot 1 and engineNo; this has to run before the read below so
                        // later sets are heard.
                        updateRegistration(1, viewModelEngineNo);


                        if (viewModelEngineNo != null) {
                            // read viewModel.engineNo.get()
                            viewModelEngineNoGet = viewModelEngineNo.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or field the value is null, which leaves the box empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChassisNo, viewModelChassisNoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 alone, so the watchers are attached on the first pass and after
            // invalidateAll, not on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChassisNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChassisNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEngineNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEngineNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEngineNo, viewModelEngineNoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar and the submit click follow only the view model itself, so they rebind
            // on bits 0x4 or 0x8. A null view model leaves submissionCommand null.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, submissionCommand, false);
        }
        // Runs the toolbar's pending bindings only after its view model was handed over just
        // above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static AcAddLargeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates and may attach to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcAddLargeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcAddLargeCustomBinding) DataBindingUtil.inflate(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_add_large_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcAddLargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcAddLargeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks the result
        // through bind.
        return bind(inflater.inflate(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_add_large_custom, null, false), bindingComponent);
    }
    @NonNull
    public static AcAddLargeCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcAddLargeCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag generated for this layout
        if (!"layout/ac_add_large_custom_0".equals(view.getTag())) {
            // Any other tag, including none, is rejected before this binding looks up views.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcAddLargeCustomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.chassisNo
        flag 1 (0x2L): viewModel.engineNo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
