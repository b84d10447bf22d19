/*
 * Keeps the clock-out screen in step with ClockOutViewModel. setViewModel and the three
 * ObservableField listeners only set dirty bits and ask for a rebind, and executeBindings later
 * reads just the parts those bits mark. Every bit change happens under the object's lock.
 * executeBindings takes and clears all bits in one locked step before it touches any view. The
 * text fields are registered again on each read, so the listeners follow whatever field objects
 * the current view model holds.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ClockOutViewModel to this layout. Three observable strings feed three text views and
 * four click commands feed four containers. Dirty bits: 0x1 ClockInTime, 0x2 ClockInAddress, 0x4
 * address, 0x8 viewModel, 0x10 full rebind.
 */
public class FClockOutBindingImpl extends FClockOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take slots 8 to 10, after the views with
        // expressions in slots 0 to 7.
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public FClockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, 0 to 10, and it must grow if a view is added to either
        // group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FClockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, and it matches the localFieldId cases 0 to 2 in
        // onFieldChange. The four views passed here are slots 10, 9, 7 and 8, in the order the
        // base constructor takes them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings used these tags to find the expression views, and once each view is held in
        // a field the tag is cleared.
        this.llTakePhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to it.
        setRootTag(root);
        // The first pass runs with every mask set, so all texts and click commands are filled at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask used in executeBindings (0x18, 0x19, 0x1a and
                // 0x1c), so every command and text is read again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the bits out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, so the caller knows this layout does not
        // use it.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_attendance_card.ui.clockOut.ClockOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_attendance_card.ui.clockOut.ClockOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also falls inside every mask, so a new or null model re-reads all four commands
            // and all three texts.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 for
        // ClockInTime, 1 for ClockInAddress and 2 for address.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClockInTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClockInAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClockInTime(androidx.databinding.ObservableField<java.lang.String> ViewModelClockInTime, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the field dirty. Any other id
        // returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelClockInAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClockInTimeGet = null;
        java.lang.String viewModelClockInAddressGet = null;
        java.lang.String viewModelAddressGet = null;
        cn.com.elromex.module_attendance_card.ui.clockOut.ClockOutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelClockInTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClockInAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhotographClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRelocationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSweepCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClockOutClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;

        // 0x1f covers all five bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are fields of the model itself, so only a new model (0x8) or a full
            // invalidate (0x10) reads them again. For example, a change to ClockInAddress alone
            // gives 0x2, which skips this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the four commands stay null and are passed on as null
                    // below.
                    if (viewModel != null) {
                        // read viewModel.photographClick
                        viewModelPhotographClick = viewModel.photographClick;
                        // read viewModel.relocationClick
                        viewModelRelocationClick = viewModel.relocationClick;
                        // read viewModel.sweepCodeClick
                        viewModelSweepCodeClick = viewModel.sweepCodeClick;
                        // read viewModel.ClockOutClick
                        viewModelClockOutClick = viewModel.ClockOutClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClockInTime
                        viewModelClockInTime = viewModel.ClockInTime;
                    }
                    // Registering even a null field removes the listener from the field that was
                    // watched before.
                    updateRegistration(0, viewModelClockInTime);


                    if (viewModelClockInTime != null) {
                        // read viewModel.ClockInTime.get()
                        viewModelClockInTimeGet = viewModelClockInTime.get();
                    }
            }
            // 0x1a = ClockInAddress 0x2 + viewModel 0x8 + full invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClockInAddress
                        viewModelClockInAddress = viewModel.ClockInAddress;
                    }
                    updateRegistration(1, viewModelClockInAddress);


                    if (viewModelClockInAddress != null) {
                        // read viewModel.ClockInAddress.get()
                        viewModelClockInAddressGet = viewModelClockInAddress.get();
                    }
            }
            // 0x1c = address 0x4 + 0x8 + 0x10. The same pattern of read, register and get is used
            // for all three texts.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
        }
        // The writes test the same masks as the reads. For example, dirty bits of 0x4 read only
        // address and update only mboundView4.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.llTakePhoto, viewModelPhotographClick, false);
            // The clock-out action goes to container 3, relocation to text 5 and sweep code to
            // container 6. The photo action goes to llTakePhoto.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelClockOutClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelRelocationClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSweepCodeClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is null when the model, the field or its content is null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelClockInTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelClockInAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ClockInTime
        flag 1 (0x2L): viewModel.ClockInAddress
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
