/*
 * Keeps the change-personal-vehicle screen's views and a ChangePersonalVehicleViewModel in step in
 * both directions. The constructor maps the inflated view tree into fields, and invalidateAll then
 * schedules a first full pass. Changes to the view model's ObservableFields, and calls to
 * setViewModel, set bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads
 * only the affected fields, moves its observers to them and writes the values into the views. Text
 * typed into the three EditTexts goes back into the view model through the
 * InverseBindingListeners, and the included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.change.changePersonalVehicle.ChangePersonalVehicleViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcChangePersonalVehicleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the thirteen entries the constructor reads from mapBindings. The
        // root, slot 0, includes layout_toolbar_white, and that layout's binding is stored in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar_white});
        // These views carry ids but have no binding expressions, so they get slots 7 to 12. This
        // lets the constructor pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_photo, 7);
        sViewsWithIds.put(R.id.iv_add_photo_2, 8);
        sViewsWithIds.put(R.id.iv_1, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.iv_3, 11);
        sViewsWithIds.put(R.id.iv_4, 12);
    }
    // views
    @NonNull
    public final EditText etChassisNo;
    @NonNull
    public final EditText etEngineNo;
    @NonNull
    public final EditText etPlateNo;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView ivAddPhoto;
    @NonNull
    public final ImageView ivAddPhoto2;
    /**
     * The included toolbar binding from slot 6. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all use it without a null check, so it must be
     * present.
     */
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private ChangePersonalVehicleViewModel mViewModel;
    /**
     * Runs when the chassis EditText text changes. It copies the text into viewModel.chassisNo
     * only when both the view model and that field are non-null; otherwise the typed text is not
     * stored. The set fires onChangeViewModelChassisNo, which marks bit 0x2 for the next pass.
     */
    private InverseBindingListener etChassisNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chassisNo.get()
            String viewModelChassisNoGet = TextViewBindingAdapter.getTextString(etChassisNo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePersonalVehicleViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.chassisNo != null
                boolean viewModelChassisNoJavaLangObjectNull = false;
                // viewModel.chassisNo
                androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = viewModel.chassisNo;

                viewModelChassisNoJavaLangObjectNull = (viewModelChassisNo) != (null);
                if (viewModelChassisNoJavaLangObjectNull) {




                    viewModel.chassisNo.set(((java.lang.String) (viewModelChassisNoGet)));
                }
            }
        }
    };
    /**
     * Same path as the chassis listener, but for the engine EditText and viewModel.engineNo. A
     * change it writes comes back as bit 0x4.
     */
    private InverseBindingListener etEngineNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNo.get()
            String viewModelEngineNoGet = TextViewBindingAdapter.getTextString(etEngineNo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePersonalVehicleViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.engineNo != null
                boolean viewModelEngineNoJavaLangObjectNull = false;
                // viewModel.engineNo
                androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = viewModel.engineNo;

                viewModelEngineNoJavaLangObjectNull = (viewModelEngineNo) != (null);
                if (viewModelEngineNoJavaLangObjectNull) {




                    viewModel.engineNo.set(((java.lang.String) (viewModelEngineNoGet)));
                }
            }
        }
    };
    /**
     * Same path as the chassis listener, but for the plate EditText and viewModel.plateNo. A
     * change it writes comes back as bit 0x1.
     */
    private InverseBindingListener etPlateNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.plateNo.get()
            String viewModelPlateNoGet = TextViewBindingAdapter.getTextString(etPlateNo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.plateNo != null
            boolean viewModelPlateNoJavaLangObjectNull = false;
            // viewModel
            ChangePersonalVehicleViewModel viewModel = mViewModel;
            // viewModel.plateNo
            androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlateNo = viewModel.plateNo;

                viewModelPlateNoJavaLangObjectNull = (viewModelPlateNo) != (null);
                if (viewModelPlateNoJavaLangObjectNull) {




                    viewModel.plateNo.set(((java.lang.String) (viewModelPlateNoGet)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public AcChangePersonalVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etChassisNo = (EditText) bindings[2];
        // Views that hold bindings have their tags reset once mapping has found them. The image
        // views below carry no bindings, so their tags are left alone.
        this.etChassisNo.setTag(null);
        this.etEngineNo = (EditText) bindings[3];
        this.etEngineNo.setTag(null);
        this.etPlateNo = (EditText) bindings[1];
        this.etPlateNo.setTag(null);
        this.iv1 = (ImageView) bindings[9];
        this.iv2 = (ImageView) bindings[10];
        this.iv3 = (ImageView) bindings[11];
        this.iv4 = (ImageView) bindings[12];
        this.ivAddPhoto = (ImageView) bindings[7];
        this.ivAddPhoto2 = (ImageView) bindings[8];
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[6];
        // Registers the toolbar binding as a child so that this binding's pending and rebind
        // handling also covers it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass can write to all the views
        // and install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings contains it. A plain
                // assignment is enough here, because this one bit already triggers every read and
                // every view update, including the watcher setup that only 0x40 runs.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any dirty bit is set here or the toolbar child still has
            // work.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // Any other object passed under id 2 that is not a ChangePersonalVehicleViewModel
            // fails this cast with a ClassCastException.
            setViewModel((ChangePersonalVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangePersonalVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5. The masks 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70 all contain it, so
            // replacing the view model re-reads every field and re-registers every observer. It
            // does not contain 0x40, so the text watchers are not installed again. They read
            // mViewModel each time they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding that variable id 2, the view model, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ChangePersonalVehicleViewModel getViewModel() {
        return mViewModel;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its LiveData-based bindings
        // follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: 0
        // plateNo, 1 chassisNo, 2 engineNo, 3 showErrorMsg, 4 errorMsg. An unknown slot returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChassisNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEngineNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorMsg((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        // An ObservableField reports a set with fieldId 0. Returning true marks this field's bit
        // and asks for a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChassisNo(androidx.databinding.ObservableField<java.lang.String> ViewModelChassisNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineNo(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorMsg(ObservableField<Integer> ViewModelShowErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChassisNoGet = null;
        java.lang.String viewModelErrorMsgGet = null;
        int showErrorMsgVisibility = 0;
        java.lang.String viewModelPlateNoGet = null;
        java.lang.String viewModelEngineNoGet = null;
        cn.com.elromex.module_vehicle_manage.ui.change.changePersonalVehicle.ChangePersonalVehicleViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmissionClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowErrorMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.Integer viewModelShowErrorMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChassisNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;

        // 0x7f covers flags 0 to 6, so the view model is read only when at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is plateNo (0x1), the view model (0x20) and a full rebind (0x40). For example,
            // typing in the plate field sets only 0x1, so only this read block and the plate
            // setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Moves slot 0's observer to the current plateNo object, or drops it when that
                    // is null. The slot number must match case 0 in onFieldChange.
                    updateRegistration(0, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
            // submissionClick is a plain field, not an observable. It is re-read only when the
            // view model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submissionClick
                        viewModelSubmissionClick = viewModel.submissionClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chassisNo
                        viewModelChassisNo = viewModel.chassisNo;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which marks bit 0x2.
                    updateRegistration(1, viewModelChassisNo);


                    if (viewModelChassisNo != null) {
                        // read viewModel.chassisNo.get()
                        viewModelChassisNoGet = viewModelChassisNo.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineNo
                        viewModelEngineNo = viewModel.engineNo;
                    }
                    // Slot 2 must match case 2 in onFieldChange, which marks bit 0x4.
                    updateRegistration(2, viewModelEngineNo);


                    if (viewModelEngineNo != null) {
                        // read viewModel.engineNo.get()
                        viewModelEngineNoGet = viewModelEngineNo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorMsg
                        viewModelShowErrorMsg = viewModel.showErrorMsg;
                    }
                    // Slot 3 must match case 3 in onFieldChange, which marks bit 0x8.
                    updateRegistration(3, viewModelShowErrorMsg);


                    if (viewModelShowErrorMsg != null) {
                        // read viewModel.showErrorMsg.get()
                        viewModelShowErrorMsgGet = viewModelShowErrorMsg.get();
                    }
                    // unbox viewModel.showErrorMsg.get(), 0 when null
                    showErrorMsgVisibility = ViewDataBinding.safeUnbox(viewModelShowErrorMsgGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    // Slot 4 must match case 4 in onFieldChange, which marks bit 0x10.
                    updateRegistration(4, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText returns without doing anything when the text is
            // unchanged. Because of this, a value that the inverse listener has just written back
            // does not reset the EditText again.
            TextViewBindingAdapter.setText(this.etChassisNo, viewModelChassisNoGet);
        }
        // Only a full invalidate, bit 0x40, installs the watchers that feed the three inverse
        // listeners. This happens once, from the constructor's invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.etChassisNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etChassisNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEngineNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEngineNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPlateNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPlateNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etEngineNo, viewModelEngineNoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etPlateNo, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar binding receives this same view model object as its toolbar view model.
            // Both this line and the next one run only on 0x60, when the view model changes or a
            // full rebind runs.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Sends clicks on the submit TextView to the view model's submissionClick command.
            // When there is no view model, a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmissionClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView4 shows errorMsg, and its visibility is set separately from showErrorMsg
            // under mask 0x68.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(showErrorMsgVisibility);
        }
        // Runs the toolbar child's pending bindings in the same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static AcChangePersonalVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangePersonalVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil using the ac_change_personal_vehicle id from the
        // vehicleowner R class, and the binding instance comes back cast to this type.
        return (AcChangePersonalVehicleBinding)DataBindingUtil.<AcChangePersonalVehicleBinding>inflate(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_personal_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcChangePersonalVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangePersonalVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and maps the view through bind.
        return bind(inflater.inflate(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_personal_vehicle, null, false), bindingComponent);
    }
    @NonNull
    public static AcChangePersonalVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcChangePersonalVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag of this layout's layout/ac_change_personal_vehicle_0
        // variant. A view inflated from any other layout, or with no tag, throws with its actual
        // tag in the message.
        if (!"layout/ac_change_personal_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcChangePersonalVehicleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel.chassisNo
        flag 2 (0x4L): viewModel.engineNo
        flag 3 (0x8L): viewModel.showErrorMsg
        flag 4 (0x10L): viewModel.errorMsg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
