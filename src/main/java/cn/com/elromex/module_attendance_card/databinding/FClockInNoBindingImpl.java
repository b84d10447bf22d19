/*
 * Connects a ClockInNoViewModel to the f_clock_in_no layout by showing its observable reason in
 * one text view. mDirtyFlags keeps bit 0x1 for a reason change, 0x2 for a new view model and 0x4
 * for a full refresh. executeBindings snapshots and clears the mask under the lock. Since both of
 * its checks use 0x7, any set bit re-reads the reason, moves the listener to the current field and
 * sets the text.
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
import cn.com.elromex.module_attendance_card.ui.clockInNo.ClockInNoViewModel;

public class FClockInNoBindingImpl extends FClockInNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2, 3 and 4 are filled by id and passed to the parent in the order llClockInNo
        // (slot 3), tv1 (slot 2), tv3 (slot 4), which differs from slot order; slots 0 and 1 stay
        // private.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.ll_clock_in_no, 3);
        sViewsWithIds.put(R.id.tv_3, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FClockInNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries cover slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FClockInNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, reason, under local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );

        this.mboundView0 = (ScrollView) bindings[0]; 
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1]; 
        this.mboundView1.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is flag 2, inside the 0x7 mask, so the first pass sets the reason text.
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
            setViewModel((ClockInNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClockInNoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new or null view model rebinds the reason.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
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
            // Zeroing under the same lock as the setters keeps a change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReasonGet = null;
        ClockInNoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelReason = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                // Moves listener slot 0 to the current reason field; with a null view model the
                // slot is left empty and the text below becomes null.
                updateRegistration(0, viewModelReason);


                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelReasonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
