/*
 * Binds the remote-control screen's views to a RemoteControlViewModel. It holds the views found in
 * the inflated layout and records which inputs changed as bits in mDirtyFlags. In executeBindings
 * it pushes the view model's plate number, time, item list and click commands into those views. A
 * change arrives either through setViewModel or through onFieldChange, which the listeners
 * attached by updateRegistration call when time, plateNo or observableList notifies; each sets a
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose inputs are marked.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AcRemoteControlBindingImpl extends AcRemoteControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–13 of the bindings array, so mapBindings can find views that have
     * an id but no binding expression; slots 0–8 hold the tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.v_online_state, 10);
        sViewsWithIds.put(R.id.iv_online_state, 11);
        sViewsWithIds.put(R.id.tv_online_state, 12);
        sViewsWithIds.put(R.id.iv_refresh, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that the superclass does not expose; mboundView0 is the root, mboundView2 and
     * mboundView5 take text, mboundView4, 6 and 7 take clicks, and mboundView8 is the list.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    /**
     * Pending-work bits: 0x1 time changed, 0x2 plateNo changed, 0x4 observableList changed, 0x8
     * view model replaced, 0x10 full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public AcRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0–13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0, 1 and 2 in
        // onFieldChange and updateRegistration. The views at slots 1, 11, 13, 9, 3, 12 and 10 go
        // to the superclass, which exposes the ivBack and rlOnlineState used here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // The tags were only markers that let mapBindings locate each bound view, so they are
        // cleared once the view is stored.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlOnlineState.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is part of every mask tested in
                // executeBindings, so this bit alone forces every update, including the layout
                // manager that is set only on this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the 0x10-only test, so a new view model refreshes the
            // commands, both texts and the adapter, but does not reset the layout manager.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration: 0 time, 1 plateNo, 2
        // observableList. Returning true requests a rebind; an unknown slot returns false and
        // nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel> ViewModelObservableList, int fieldId) {
        // Any list notification reaching this slot as BR._all sets 0x4, which reloads the item
        // binding, list and adapter in the next pass.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlateNoGet = null;
        java.lang.String viewModelTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand WhistleForCarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand oneClickStartClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel> viewModelItemBinding = null;
        cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand checkVehicleStateClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand RefreshClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // When the view model is null every local below stays null, and those nulls are handed to
        // the setters after the batch.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Click commands depend only on the view model object itself, so they are read for
                // 0x8 or 0x10 but not when one of its observables fires.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.WhistleForCarClick
                    WhistleForCarClick = viewModel.WhistleForCarClick;
                    // read viewModel.checkVehicleStateClick
                    checkVehicleStateClick = viewModel.checkVehicleStateClick;
                    // read viewModel.oneClickStartClick
                    oneClickStartClick = viewModel.oneClickStartClick;
                    // read viewModel.backOnClick
                    backOnClick = viewModel.backOnClick;
                    // read viewModel.RefreshClick
                    RefreshClick = viewModel.RefreshClick;
                }
            // Example: if only plateNo fires, dirtyFlags is 0x2. Then 0x2 & 0x1a is nonzero and
            // this block runs, while 0x18, 0x19 and 0x1c each give zero, so only mboundView2's
            // text is set below.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Moves the slot 1 listener onto the current plateNo field, so later changes
                    // of that field reach onFieldChange with id 1; this runs even when viewModel
                    // is null.
                    updateRegistration(1, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Slot 0 follows the time field in the same way that slot 1 follows plateNo.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // The item binding, list and adapter are read together because setAdapter below takes
            // all three in one call.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on 0x8 or 0x10, so the click listeners are not reattached when only a text
            // or the list changes.
            ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, RefreshClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, oneClickStartClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, WhistleForCarClick, false);
            ViewAdapter.onClickCommand(this.rlOnlineState, checkVehicleStateClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
        // The linear layout manager is set only on a full invalidation, such as the one in the
        // constructor; a new view model alone does not reset it.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // No item ids or view holder factory are supplied; only the item binding, list and
            // adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
