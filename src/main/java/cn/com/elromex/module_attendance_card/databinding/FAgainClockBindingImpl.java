/*
 * Connects an AgainClockViewModel to a scrolling layout. Four text views show the clock-in time,
 * clock-in address, clock-out time and clock-out address, and a linear layout runs the view
 * model's click command. Pending work is kept as bits in mDirtyFlags. A change to one of the four
 * observable fields, a new view model or a full invalidation each sets a bit and asks for a
 * rebind. executeBindings then takes and clears the mask under the object lock and refreshes only
 * the views whose bits are set. updateRegistration gives each observable field a local id from 0
 * to 3, and onFieldChange maps that id back to its bit.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.againClock.AgainClockViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FAgainClockBindingImpl extends FAgainClockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.tv_1 goes to slot 6 of the array that mapBindings fills, and the constructor hands
        // slot 6 to the parent as its one view reached by id; slots 0 to 5 hold the views this
        // class keeps privately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    public FAgainClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array of 7 entries, slots 0 to 6, so
        // the size must stay above the highest slot used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FAgainClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding watches, matching local field ids 0 to
        // 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            );

        this.mboundView0 = (ScrollView) bindings[0]; 
        // Each bound view's tag only served to find it during mapBindings, so it is cleared once
        // the view is stored; the same holds for the four views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1]; 
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2]; 
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3]; 
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4]; 
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5]; 
        this.mboundView5.setTag(null);

        this.setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32L is 0x20, flag 5; every mask tested in executeBindings (0x31, 0x30, 0x32,
                // 0x34, 0x38) contains it, so this one bit makes the next pass refresh all five
                // views and re-register all four fields.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false; a viewModel value of another type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AgainClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AgainClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, also present in every mask, so a new or null view model refreshes
            // all views and moves the four field registrations to the new instance's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 clock-out time, 1 clock-in time, 2
        // clock-in address, 3 clock-out address; an unknown id returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClockOutTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelClockInTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelClockInAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelClockOutAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClockOutTime(ObservableField<String> ViewModelClockOutTime, int fieldId) {
        // Only a change reported as BR._all, which is how ObservableField.set notifies, sets bit
        // 0x1; returning true lets the base class schedule a rebind, and any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInTime(ObservableField<String> ViewModelClockInTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInAddress(ObservableField<String> ViewModelClockInAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockOutAddress(ObservableField<String> ViewModelClockOutAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the same lock the setters use, so a change
            // arriving during this pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelClockOutTimeGet = null;
        String viewModelClockInTimeGet = null;
        String viewModelClockInAddressGet = null;
        BindingCommand viewModelAgainClockOnClick = null;
        String viewModelClockOutAddressGet = null;
        AgainClockViewModel viewModel = mViewModel;
        ObservableField<String> viewModelClockOutTime = null;

        // 0x31 is 0x20 | 0x10 | 0x1: clock-out time is re-read on a full refresh, a new view model
        // or its own change. For example a ClockInTime change leaves dirtyFlags at 0x2, which
        // matches only 0x32, so only mboundView1 is updated.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ClockOutTime
                    viewModelClockOutTime = viewModel.ClockOutTime;
                }
                // Points listener slot 0 at the current field, dropping the listener on whatever
                // field it watched before; with a null view model the slot ends up empty.
                updateRegistration(0, viewModelClockOutTime);


                if (viewModelClockOutTime != null) {
                    // read viewModel.ClockOutTime.get()
                    viewModelClockOutTimeGet = viewModelClockOutTime.get();
                }
        }
        // The click command is a plain field with no listener, so it is read again only on a full
        // refresh or a new view model; replacing AgainClockOnClick on the same view model does not
        // reach the view before then.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.AgainClockOnClick
                    viewModelAgainClockOnClick = viewModel.AgainClockOnClick;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelClockInTime = null;

                if (viewModel != null) {
                    // read viewModel.ClockInTime
                    viewModelClockInTime = viewModel.ClockInTime;
                }
                updateRegistration(1, viewModelClockInTime);


                if (viewModelClockInTime != null) {
                    // read viewModel.ClockInTime.get()
                    viewModelClockInTimeGet = viewModelClockInTime.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelClockInAddress = null;

                if (viewModel != null) {
                    // read viewModel.ClockInAddress
                    viewModelClockInAddress = viewModel.ClockInAddress;
                }
                updateRegistration(2, viewModelClockInAddress);


                if (viewModelClockInAddress != null) {
                    // read viewModel.ClockInAddress.get()
                    viewModelClockInAddressGet = viewModelClockInAddress.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelClockOutAddress = null;

                if (viewModel != null) {
                    // read viewModel.ClockOutAddress
                    viewModelClockOutAddress = viewModel.ClockOutAddress;
                }
                updateRegistration(3, viewModelClockOutAddress);


                if (viewModelClockOutAddress != null) {
                    // read viewModel.ClockOutAddress.get()
                    viewModelClockOutAddressGet = viewModelClockOutAddress.get();
                }
        }
        // Each setter uses the same mask as its read block: mboundView1 clock-in time, mboundView2
        // clock-in address, mboundView3 clock-out time, mboundView4 clock-out address.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelClockInTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelClockInAddressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelClockOutTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelClockOutAddressGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Applies the command to clicks on mboundView5; with a null view model the command
            // passed is null.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAgainClockOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ClockOutTime
        flag 1 (0x2L): viewModel.ClockInTime
        flag 2 (0x4L): viewModel.ClockInAddress
        flag 3 (0x8L): viewModel.ClockOutAddress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
