/*
 * Connects a ClockInViewModel to the f_clock_in layout. One text view shows the observable
 * address, and four views run the clock-in, photograph, relocation and sweep-code commands.
 * mDirtyFlags keeps bit 0x1 for an address change, 0x2 for a new view model and 0x4 for a full
 * refresh. executeBindings snapshots and clears the mask under the lock, then applies text and
 * click commands according to those bits.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.com.elromex.module_attendance_card.ui.clockIn.ClockInViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FClockInBindingImpl extends FClockInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 are filled by view id and passed to the parent as tv1 and ivPhoto; slots 1
        // and 5 become llClockIn and llTakePhoto, and 0, 2, 3 and 4 stay private.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    public FClockInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries cover slots 0 to 7, the highest being iv_photo at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, address, registered under local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );

        // llClockIn and llTakePhoto receive click commands in executeBindings, so their lookup
        // tags are cleared like those of the private views.
        this.llClockIn.setTag(null);
        this.llTakePhoto.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0]; 
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2]; 
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3]; 
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4]; 
        this.mboundView4.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is flag 2; both masks in executeBindings, 0x7 and 0x6, contain it, so the
                // first pass sets the address and all four click commands.
                mDirtyFlags = 4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ClockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClockInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new or null view model re-reads and re-applies
            // everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // Only a BR._all change, as sent by ObservableField.set, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        BindingCommand viewModelPhotographClick = null;
        BindingCommand viewModelRelocationClick = null;
        ClockInViewModel viewModel = mViewModel;
        String viewModelAddressGet = null;
        ObservableField<String> viewModelAddress = null;
        BindingCommand viewModelSweepCodeClick = null;
        BindingCommand viewModelClockInClick = null;

        // 0x7 covers every bit, so any change re-reads the address and all four commands. The
        // click setters run only under 0x6, though: with dirtyFlags 0x1 this block runs, the 0x6
        // block is skipped, and only mboundView2's text is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photographClick
                    viewModelPhotographClick = viewModel.photographClick;
                    // read viewModel.relocationClick
                    viewModelRelocationClick = viewModel.relocationClick;
                    // read viewModel.sweepCodeClick
                    viewModelSweepCodeClick = viewModel.sweepCodeClick;
                    // read viewModel.ClockInClick
                    viewModelClockInClick = viewModel.ClockInClick;
                }

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Moves listener slot 0 to the current address field; with a null view model the
                // slot is left without a field.
                updateRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        // The commands are plain fields with no listener, so they are re-applied only on a full
        // refresh or a new view model.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.llClockIn, viewModelClockInClick, false);
            ViewAdapter.onClickCommand(this.llTakePhoto, viewModelPhotographClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelRelocationClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSweepCodeClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
