/*
 * Links UpdateAddressViewModel to the ac_update_address views. The region row runs pickerClick,
 * the text view shows the observable address, and the included white toolbar is handed the same
 * view model. setViewModel, invalidateAll and the address change callback set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits and updates only what they
 * select. Each pass re-registers the address field for the current view model and then runs the
 * toolbar's own bindings.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress.UpdateAddressViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Region editor: the row runs pickerClick and shows the picked address.
 */
public class AcUpdateAddressBindingImpl extends AcUpdateAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the region row, 2 the address and 3 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly inside the root in slot 0, and its binding is placed in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        // No views are mapped by id, so the base binding exposes no view fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AcUpdateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcUpdateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields, in updateRegistration order: 0 address.
        super(bindingComponent, root, 1
            );
        // Slot 0 is the root LinearLayout. The toolbar binding from slot 3 therefore takes the
        // name mboundView0, and the root becomes mboundView01.
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        // Attaches the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind call on it can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It matches both the 0x7 and 0x6 masks, so the first
                // pass binds everything.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own dirty state and is invalidated separately.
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
        // Pending toolbar work also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted, matching the notifyPropertyChanged(2) call below;
        // any other id returns false.
        if (2 == variableId) {
            setViewModel((UpdateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within both 0x6 and 0x7, so a new view model rebinds the command, the
            // toolbar and the address text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // Only fieldId 0, the whole-object change that set reports, dirties the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: address.set gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0 and 0x1 &
                    // 0x7 is 1, only the address text is reset, while the command and the toolbar
                    // are left alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        BindingCommand viewModelPickerClick = null;
        UpdateAddressViewModel viewModel = mViewModel;

        // The outer and inner 0x7 checks are the same test, so the address is read whenever any
        // bit is set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    // Moves the listener in slot 0 to the current address field, or drops it when
                    // the field is null.
                    updateRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // Only bits 0x2 and 0x4 reach this branch; a bare address change skips the command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickerClick
                        viewModelPickerClick = viewModel.pickerClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPickerClick, false);
        }
        // A null view model or null field leaves viewModelAddressGet null, and that null is set as
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
