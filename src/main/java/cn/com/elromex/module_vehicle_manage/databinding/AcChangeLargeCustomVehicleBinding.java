/*
 * Binds the change-large-custom-vehicle screen to a ChangeLargeCustomVehicleViewModel. The
 * chassisNo and engineNo ObservableFields fill two EditTexts, and text the user types is pushed
 * back into them. The view model's submissionClick command is wired to a TextView, and the same
 * view model is handed to the included white toolbar. Observable callbacks and setViewModel only
 * mark bits in mDirtyFlags and request a rebind. executeBindings then consumes the bits under the
 * lock and touches just the views whose mask matches. All view fields must be assigned before the
 * constructor's invalidateAll, since that pass installs the text watchers.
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

public class AcChangeLargeCustomVehicleBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has five slots; the toolbar include is declared under the root at slot
        // 0 and its binding is stored at index 4.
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
     * Root LinearLayout from slot 0; nothing is bound to it beyond clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Submit TextView; a click runs submissionClick from the current view model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Included toolbar binding, given the view model whenever bit 0x4 or 0x8 is set.
     */
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;
    // variables
    @Nullable
    private cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel mViewModel;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etChassisNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Triggered by each text change in etChassisNo once executeBindings has attached the
        // watcher. The current text goes into viewModel.chassisNo only if the view model and the
        // field both exist; otherwise the keystroke is not recorded. The set notifies this binding
        // (flag 0x1), and the resulting setText is skipped by the adapter because the text is
        // unchanged, which ends the cycle.
        @Override
        public void onChange() {
            // Inverse of viewModel.chassisNo.get()
            //         is viewModel.chassisNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChassisNo);
            // localize variables for thread safety
            // viewModel.chassisNo
            androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = null;
            // viewModel
            cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel viewModel = mViewModel;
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
        // Mirrors the handler above for etEngineNo and viewModel.engineNo, raising flag 0x2 so
        // only the engine number box is refreshed.
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNo.get()
            //         is viewModel.engineNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEngineNo);
            // localize variables for thread safety
            // viewModel.engineNo
            androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = null;
            // viewModel
            cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel viewModel = mViewModel;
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

    public AcChangeLargeCustomVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: local id 0 for chassisNo and 1 for engineNo.
        super(bindingComponent, root, 2);
        // Slot order: 0 root LinearLayout, 1 chassis EditText, 2 engine EditText, 3 submit
        // TextView, 4 included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etChassisNo = (android.widget.EditText) bindings[1];
        // Tags that marked views for mapBindings are removed once the views are found.
        this.etChassisNo.setTag(null);
        this.etEngineNo = (android.widget.EditText) bindings[2];
        this.etEngineNo.setTag(null);
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[4];
        // Registers the toolbar as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must come last so the first pass runs with every view reference set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value instead of ORing. 0x8 is part of each refresh
                // mask (0xd, 0xe, 0xc), so this one bit refreshes every view; it is also the only
                // bit under which the text watchers are installed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar's own flags are separate and must be invalidated on their own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits decide first; with none set, the toolbar's pending state is the answer.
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
        // Id 2 matches the id passed to notifyPropertyChanged in setViewModel. For every other id
        // the method returns false, telling the caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps 0xd, 0xe and 0xc: swapping the view model, even to null, re-reads both
            // fields, re-registers their listeners and rebinds the toolbar and click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner for its own observers.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is chassisNo, 1 is engineNo,
        // others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChassisNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEngineNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChassisNo(androidx.databinding.ObservableField<java.lang.String> ViewModelChassisNo, int fieldId) {
        // Only fieldId 0, the whole-object change raised by ObservableField.set, marks the view
        // dirty.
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
            // Copy-and-reset happens under the lock, so a change that lands mid-pass sets new bits
            // for the next rebind rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEngineNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submissionCommand = null;
        java.lang.String viewModelChassisNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = null;
        cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleViewModel viewModel = mViewModel;

        // If none of the four bits is set, the view model is not read at all.
        if ((dirtyFlags & 0xfL) != 0) {



                // Worked case: a new view model gives 0x4, and 0x4 & 0xc is non-zero, so the click
                // command is fetched again.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submissionClick
                            submissionCommand = viewModel.submissionClick;
                        }
                }
                // Worked case: a chassisNo change alone gives 0x1; 0x1 & 0xd is non-zero but 0x1 &
                // 0xe is 0, so only the chassis box is re-read.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.chassisNo
                            viewModelChassisNo = viewModel.chassisNo;
                        }
                        // Points listener slot 0 at the field now held by the view model, or
                        // detaches it when that field is null.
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
                        // Slot 1 follows engineNo the same way, so edits made through an old view
                        // model no longer reach these views.
                        updateRegistration(1, viewModelEngineNo);


                        if (viewModelEngineNo != null) {
                            // read viewModel.engineNo.get()
                            viewModelEngineNoGet = viewModelEngineNo.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing view model or field, leaves the box empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChassisNo, viewModelChassisNoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 attaches the watchers, so they are set once per full invalidation and
            // not on each field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChassisNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChassisNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEngineNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEngineNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEngineNo, viewModelEngineNoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Toolbar and click binding depend only on the view model reference, hence mask 0xc. A
            // null view model passes a null command.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, submissionCommand, false);
        }
        // Flushes the toolbar's pending bindings after it has received the view model above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static AcChangeLargeCustomVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and lets DataBindingUtil inflate and optionally
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangeLargeCustomVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcChangeLargeCustomVehicleBinding) DataBindingUtil.inflate(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_large_custom_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcChangeLargeCustomVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangeLargeCustomVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then validates the root
        // through bind.
        return bind(inflater.inflate(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_large_custom_vehicle, null, false), bindingComponent);
    }
    @NonNull
    public static AcChangeLargeCustomVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangeLargeCustomVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag generated for this layout
        if (!"layout/ac_change_large_custom_vehicle_0".equals(view.getTag())) {
            // Any other tag, or no tag, aborts before a binding is built on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcChangeLargeCustomVehicleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.chassisNo
        flag 1 (0x2L): viewModel.engineNo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
