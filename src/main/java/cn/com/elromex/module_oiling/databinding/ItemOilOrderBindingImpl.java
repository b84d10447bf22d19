/*
 * Fills the five text views of one order row from the item view model's observable string fields.
 * Setting the model or changing a field ORs a bit into mDirtyFlags under a lock and schedules a
 * rebind. executeBindings later takes and clears those bits. It then reads and re-registers only
 * the fields whose mask matches, and sets the matching texts.
 */
package cn.com.elromex.module_oiling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_oiling.BR;

/**
 * Order row: station, status, grade and gun, amount and time from the item view model.
 */
public class ItemOilOrderBindingImpl extends ItemOilOrderBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings fills its slots from the bound views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the station, 2 the status, 3 grade and gun, 4 the amount and
        // 5 the time.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ItemOilOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns six views indexed by their binding tags;
        // the private constructor casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOilOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, in updateRegistration order: 0 gasName, 1 status, 2 oilInfo, 3
        // money, 4 time.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each view leaves the view's tag empty
        // for other code.
        this.mboundView0.setTag(null);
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
        // Marks the root with this binding, so a later lookup of a binding on the same view finds
        // this instance.
        setRootTag(root);
        // Schedules the first pass, so the texts are filled even if no view model is ever set;
        // they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 lies in every text's mask (0x61, 0x62, 0x64,
                // 0x68, 0x70), so it alone forces all five fields to be re-read and re-registered,
                // and any pending field bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a field change sets 0x4 but before the
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable, and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_oiling.ui.order.OilOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_oiling.ui.order.OilOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all five masks, so a new model refreshes every text; for example,
            // 0x20 & 0x64 = 0x20 refreshes the grade-and-gun text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must follow that numbering. Returning true makes the base schedule a rebind; an unknown
        // slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGasName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOilInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGasName(androidx.databinding.ObservableField<java.lang.String> ViewModelGasName, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks gasName
        // dirty. Bit 0x1 then matches only mask 0x61, and only the station text is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // Bit 0x2 matches only mask 0x62, so only the status text is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOilInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelOilInfo, int fieldId) {
        // Bit 0x4 matches only mask 0x64, so only the grade-and-gun text is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Bit 0x8 matches only mask 0x68, so only the amount text is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Bit 0x10 matches only mask 0x70, so only the time text is redrawn.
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
        // Taking and clearing the flags under the lock means a field change that arrives during
        // this pass sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGasName = null;
        java.lang.String viewModelGasNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOilInfo = null;
        java.lang.String viewModelOilInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        // The model is read once, so every text in one pass comes from the same model even if
        // setViewModel runs meanwhile.
        cn.com.elromex.module_oiling.ui.order.OilOrderItemViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags. When none is set nothing is read, and the setText blocks
        // below skip too, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the field null, so its registration is dropped and the
                    // text receives null.
                    if (viewModel != null) {
                        // read viewModel.gasName
                        viewModelGasName = viewModel.gasName;
                    }
                    // updateRegistration moves slot 0's listener to the current field, or drops it
                    // when that field is null, so the field of a replaced model stops marking this
                    // row dirty.
                    updateRegistration(0, viewModelGasName);


                    if (viewModelGasName != null) {
                        // read viewModel.gasName.get()
                        viewModelGasNameGet = viewModelGasName.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oilInfo
                        viewModelOilInfo = viewModel.oilInfo;
                    }
                    updateRegistration(2, viewModelOilInfo);


                    if (viewModelOilInfo != null) {
                        // read viewModel.oilInfo.get()
                        viewModelOilInfoGet = viewModelOilInfo.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(3, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(4, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after all reads, using the same masks, so a text is set only
            // when its value was just read and the other texts are left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGasNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOilInfoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gasName
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.oilInfo
        flag 3 (0x8L): viewModel.money
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
