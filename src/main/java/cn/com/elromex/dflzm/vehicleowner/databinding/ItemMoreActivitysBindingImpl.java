/*
 * Keeps one activity row in step with its item view model by means of dirty bits. setViewModel and
 * the change callbacks for pic, title and time set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings swaps the bits out and refreshes just the views those bits
 * cover, registering a listener on each observable field it reads so later set() calls return
 * through onFieldChange. The constructor's invalidateAll starts a full first pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One brand activity: picture, title and period follow the item; the row runs itemClick.
 */
public class ItemMoreActivitysBindingImpl extends ItemMoreActivitysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root row, 1 the picture, 2 the title and 3 the period.
        sIncludes = null;
        // With no id map, mapBindings fills the slots from the bound views' marker tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMoreActivitysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array; the private constructor casts each slot to the
        // view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreActivitysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 pic, 1 title, 2 time.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let the library find this view; the binding keeps a direct
        // reference from here on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns it.
        setRootTag(root);
        // Overwrites the all-ones field initial value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of 0x1f, 0x19, 0x1a, 0x1c and 0x18, so the click handler, picture,
                // title and time are all rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((MoreActivitysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoreActivitysItemViewModel ViewModel) {
        // The field is assigned before bit 0x8 is set, so the pass that sees the bit reads the new
        // item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the binding's viewModel property hear of the change before the scheduled
        // rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the pic, title and time slots from updateRegistration; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPic((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPic(ObservableField<String> ViewModelPic, int fieldId) {
        // ObservableField.set notifies with field id 0 for a whole-value change. Other ids return
        // false, and no bit is set for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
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
        // The snapshot and reset happen together under the lock, so a field change during this
        // pass sets new bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPic = null;
        String viewModelPicGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTime = null;
        String viewModelTimeGet = null;
        BindingCommand viewModelItemClick = null;
        MoreActivitysItemViewModel viewModel = mViewModel;

        // Worked case: a title change alone sets 0x2. 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are
        // all 0, while 0x2 & 0x1a is 0x2, so just the title is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a pic change (0x1), a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    // Moves the listener for local slot 0 onto the current pic field, following a
                    // view model switch.
                    updateRegistration(0, viewModelPic);


                    if (viewModelPic != null) {
                        // read viewModel.pic.get()
                        viewModelPicGet = viewModelPic.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            // 0x1c is the time bit 0x4 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // itemClick is not observable, so just a new view model or a full refresh re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches itemClick to taps on the whole row.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the pic string to the image adapter for the picture view. A missing view model
            // or an unset pic passes null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelPicGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model or an unset title leaves this text value null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pic
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
