/*
 * Connects the maintenance booking layout to ReservationMaintenanceViewModel. A bit set in
 * mDirtyFlags schedules a rebind, and executeBindings then re-reads only the dirty fields and
 * pushes them into the views. Five ObservableFields are registered as local fields, and their
 * change callbacks set one bit each. The whole view model bit and the all bit force every block to
 * run. The two EditTexts also write user input back through inverse listeners, and the included
 * toolbar binding is driven alongside this one: it is invalidated, given the lifecycle owner and
 * executed together with the parent.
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
 * Maintenance booking form: plate, service type and day are shown from the view model,
 * contact name and phone are two-way bound, and the service row, day row and submit
 * button run their commands.
 */
public class AcReservationMaintenanceBindingImpl extends AcReservationMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root, 1 the plate, 2 the service type row, 3 the service type,
        // 4 the contact name, 5 the phone, 6 the day row, 7 the day, 8 submit, 9 the included
        // toolbar and 10 ivSwitchingVehicles, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include is a child of slot 0 and is placed at slot 9 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {9},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id instead of by binding tag, and it goes to slot 10.
        sViewsWithIds.put(R.id.iv_switching_vehicles, 10);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * mboundView0 holds the toolbar binding from slot 9, and mboundView01 holds the root
     * LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the contact EditText's text changes and copies the text into contactName. If
        // the view model or the field is still null, the input is dropped. The set fires
        // onChangeViewModelContactName, and the rebind that follows writes the same text back,
        // which TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel viewModel = mViewModel;
            // viewModel.contactName
            androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactName = viewModel.contactName;

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {




                    viewModelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the contact name, from the phone EditText into phoneNumber, and also
     * dropped while either reference is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into an array of 11 slots using the include table and the id
     * table. The private constructor then casts each slot to its view.
     */
    public AcReservationMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcReservationMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, in updateRegistration order: 0 plateNo, 1 serviceType, 2
        // contactName, 3 phoneNumber, 4 timeString.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            );
        // setContainedBinding links the toolbar binding to this one, so it shares this binding's
        // lifecycle and rebind scheduling.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root, so a later bind(view) on the same root
        // returns this instance.
        setRootTag(root);
        // Sets the all bit so that the first executeBindings runs every block, including
        // installing the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests, so assigning it
                // instead of OR-ing loses nothing. The toolbar is invalidated too.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the toolbar binding still has dirty bits.
        synchronized(this) {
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
        // Only BR.viewModel is accepted; for any other id the method returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel ViewModel) {
        // Bit 0x20 appears in every field mask, so a new view model re-reads all five fields and
        // the three commands. For example, 0x20 & 0x61 gives 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind schedules the pass instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the indices used by updateRegistration in executeBindings. An
        // unknown id returns false, which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, which is the only id handled here. Setting the
     * bit and returning true makes the base class request a rebind. The four handlers below follow
     * the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(androidx.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while the
            // binding runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceType = null;
        java.lang.String viewModelServiceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
        java.lang.String viewModelContactNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeString = null;
        java.lang.String viewModelTimeStringGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        // The view model is read once, so a setViewModel call partway through this method cannot
        // mix two view models in one pass.
        cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags. If the snapshot is zero, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the plateNo bit plus the view model bit and the all bit. If only phoneNumber
            // changed, the flags are 0x8 and 0x8 & 0x61 is 0, so the plate TextView is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Registering slot 0 replaces the listener on any earlier field, so only the
                    // current plateNo routes changes to case 0 of onFieldChange. Passing null
                    // drops the listener.
                    updateRegistration(0, viewModelPlateNo);


                    // If the field is null, the text stays null and the plate view is cleared when
                    // the text is set.
                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.serviceType;
                    }
                    updateRegistration(1, viewModelServiceType);


                    if (viewModelServiceType != null) {
                        // read viewModel.serviceType.get()
                        viewModelServiceTypeGet = viewModelServiceType.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactName
                        viewModelContactName = viewModel.contactName;
                    }
                    updateRegistration(2, viewModelContactName);


                    if (viewModelContactName != null) {
                        // read viewModel.contactName.get()
                        viewModelContactNameGet = viewModelContactName.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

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
            // The commands are plain fields with no observer, so they are re-read only when the
            // view model is replaced or on the all pass.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                        // read viewModel.timeClick
                        viewModelTimeClick = viewModel.timeClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar binding receives this screen's view model object as its toolbar view
            // model.
            this.mboundView0.setToolbarViewModel(viewModel);
            // The service row, the day row and the submit button are each given their command from
            // the view model; they stay null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelServiceClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelServiceTypeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeStringGet);
        }
        // The watchers are installed only on the all pass, not when the view model changes. They
        // read mViewModel when an edit happens, so they still reach a view model set later.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // The toolbar's pending bindings run last, after setToolbarViewModel has handed it the
        // current view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel.serviceType
        flag 2 (0x4L): viewModel.contactName
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.timeString
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
