/*
 * Binds the rescue booking form to a RescueViewModel. Six observable strings fill the plate, name,
 * phone, place, day and description views. Name, phone and description also write back into the
 * model through three InverseBindingListener fields, attached as text watchers. Four
 * BindingCommand fields become click handlers on the three rows and the submit button. Changes set
 * bits in mDirtyFlags: 0x1 to 0x20 for the six fields in slot order, 0x40 for a new view model and
 * 0x80 for invalidateAll. executeBindings takes and clears the bits, updates only the views whose
 * masks match, then runs the included toolbar's bindings.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;

/**
 * Rescue booking form: the vehicle, place and day rows run their pickers and show the
 * picked values; name, phone and description are two-way bound.
 */
public class AcRescueBindingImpl extends AcRescueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the vehicle row, 2 the plate, 3 the name, 4 the phone,
        // 5 the place row, 6 the place, 7 the day row, 8 the day, 9 the description, 10 submit
        // and 11 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include lives in the root at index 0, and its binding fills slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {11},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // No view is found by id alone; each of slots 1 to 10 carries an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the name field's text and stores the current text in
        // viewModel.name. mViewModel is read at that moment, so the listener follows a model set
        // later without being reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null name field, the typed text is dropped and nothing
            // is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // This binding registered the field in slot 1, so setting it marks bit 0x2 and
                    // the value comes back through mask 0xc2. The text adapter's setText skips
                    // unchanged text, so this echo does not reset what was typed.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the phone field into viewModel.telephone, which sets bit 0x4 and
        // comes back through mask 0xc4.
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.get()
            //         is viewModel.telephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel viewModel = mViewModel;
            // viewModel.telephone
            androidx.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephone != null
            boolean viewModelTelephoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTelephone = viewModel.telephone;

                viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
                // A null model or telephone field drops the text.
                if (viewModelTelephoneJavaLangObjectNull) {




                    viewModelTelephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the description into viewModel.desc, which sets bit 0x20 and comes
        // back through mask 0xe0.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel viewModel = mViewModel;
            // viewModel.desc
            androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.desc;

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                // A null model or desc field drops the text.
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots from the inflated tree for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, in updateRegistration order: 0 plateNo, 1 name, 2 telephone, 3
        // address, 4 timeString, 5 desc.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[11];
        // Makes any rebind that the toolbar requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each tag only served mapBindings to find its view, and it is cleared once the view is
        // held.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Leaves only 0x80 set. Besides matching every mask, this is the one bit that installs the
        // text watchers, so construction is when they are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits, which is fine because 0x80 is part of
                // every mask.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own flags and needs its own invalidation.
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
        // Pending toolbar work counts as pending because executeBindingsOn runs it at the end of
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 re-reads all six fields and the four commands and rebinds the toolbar. It
            // does not reinstall the text watchers, since 0x40 & 0x80 = 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls: plate 0, name 1, phone 2, place 3, day
        // 4, description 5. Each handler below sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTelephone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        // Only BR._all marks the plate dirty; other field ids return false and cause no rebind.
        // The five handlers below keep the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelephone(androidx.databinding.ObservableField<java.lang.String> ViewModelTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving during this pass sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchingVehiclesClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
        java.lang.String viewModelTelephoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddressClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeString = null;
        java.lang.String viewModelTimeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        // mViewModel is read once, so the whole pass sees a single model.
        cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel viewModel = mViewModel;

        // 0xff is any bit at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each field mask is its own bit plus 0xc0 (view model and invalidate). For example, a
            // name edit sets only 0x2: 0x2 & 0xc1 = 0, so the plate is neither re-read nor
            // re-registered, while 0x2 & 0xc2 is non-zero and only the name view is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Moves the slot-0 listener to the current plate field, or drops it when the
                    // model or field is null.
                    updateRegistration(0, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephone
                        viewModelTelephone = viewModel.telephone;
                    }
                    updateRegistration(2, viewModelTelephone);


                    if (viewModelTelephone != null) {
                        // read viewModel.telephone.get()
                        viewModelTelephoneGet = viewModelTelephone.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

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

            // Mask 0xd0 covers the day string (bit 0x10), set when the picked day is stored in
            // timeString.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeString
                        viewModelTimeString = viewModel.timeString;
                    }
                    updateRegistration(4, viewModelTimeString);


                    if (viewModelTimeString != null) {
                        // read viewModel.timeString.get()
                        viewModelTimeStringGet = viewModelTimeString.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(5, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            // The commands are plain fields, not observables, and are read only for a new model or
            // invalidateAll. Replacing one on the same model has no effect until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchingVehiclesClick
                        viewModelSwitchingVehiclesClick = viewModel.switchingVehiclesClick;
                        // read viewModel.addressClick
                        viewModelAddressClick = viewModel.addressClick;
                        // read viewModel.timeClick
                        viewModelTimeClick = viewModel.timeClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model, the toolbar gets null and all four commands passed below are
            // null.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The vehicle row runs switchingVehiclesClick. The place row and the day row below run
            // addressClick and timeClick, and the button runs submitClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSwitchingVehiclesClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAddressClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null model, field or value reaches setText as null and leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows the model's name in the editable field. setText skips equal text, so the echo
            // from the name listener does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The picked place reaches the screen only through this text, as changes to address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The picked day reaches the screen only through this text, as changes to timeString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeStringGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescGet);
        }
        // Mask 0x80 alone means the watchers are installed only by invalidateAll, which the
        // constructor calls.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after callbacks are null, leaving the inverse listener as the
            // only work done on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The toolbar's pending bindings run last, after it has been given the view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.telephone
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.timeString
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
