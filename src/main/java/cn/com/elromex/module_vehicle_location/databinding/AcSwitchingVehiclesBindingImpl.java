/*
 * Keeps the switching-vehicles views in step with a SwitchingVehiclesViewModel through a 64-bit
 * dirty mask. Bits 0 to 2 stand for observableList, screenContentVisibility and
 * noVehicleVisibility, which are registered as local fields 0 to 2 through updateRegistration. Bit
 * 3 stands for the view model itself, and bit 4 for a full refresh set by invalidateAll. Change
 * callbacks and setViewModel OR bits into the mask under the instance lock. executeBindings then
 * takes and clears the mask, reads only the groups whose bits are set, and pushes those values
 * into the views. The included white toolbar binding receives the same view model, lifecycle owner
 * and invalidation, and its pending bindings are run at the end of each pass.
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_vehicle_location.BR;

import me.goldze.mvvmhabit.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AcSwitchingVehiclesBindingImpl extends AcSwitchingVehiclesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 3 are the tagged views kept below, 4 is the included toolbar binding,
        // and 5 to 8 are the views that have ids.
        sIncludes = new IncludedLayouts(9);
        // The toolbar layout is included inside view 0, the root LinearLayout, and its binding
        // lands in bindings[4].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_white});
        // Each id maps to its slot in the bindings array, so the four public views are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.search_view, 5);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.tv_team, 6);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.iv_delete, 7);
        sViewsWithIds.put(cn.com.elromex.module_vehicle_location.R.id.iv, 8);
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AcSwitchingVehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a nine-entry array indexed as in the static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcSwitchingVehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three cases in onFieldChange. Each cast assumes the layout placed that
        // view type at that index.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Overwritten a few lines below by invalidateAll, which leaves only bit 4 set.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[4];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once mapBindings has read them.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so only bit 4 is set. Every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18, 0x10) contains 0x10, so the next pass reads and pushes
                // every value.
                mDirtyFlags = 0x10L;
        }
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
        // The included toolbar's pending work also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled. toolbarViewModel and _all return false, since this layout
        // only passes its model on to the toolbar.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 appears in every group mask, so a new model, or null, causes all three
            // observables to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar so both bindings observe under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // reports the change as handled, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenContentVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoVehicleVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all (0) marks bit 0; any other field id leaves the mask as it is and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenContentVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScreenContentVisibility, int fieldId) {
        // Same rule as above, for bit 1 (screen content visibility).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoVehicleVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoVehicleVisibility, int fieldId) {
        // Same rule again, for bit 2 (no-vehicle visibility).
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScreenContentVisibilityViewVISIBLEViewGONE = 0;
        int viewModelNoVehicleVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel> viewModelObservableList = null;
        java.lang.Integer viewModelScreenContentVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScreenContentVisibility = null;
        cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel> viewModelAdapter = null;
        java.lang.Integer viewModelNoVehicleVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoVehicleVisibility = null;

        // 0x1f covers bits 0 to 4. With none of them set, no model value is read and each local
        // stays at its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: after setViewModel the mask is 0x8, and 0x8 & 0x19 is nonzero, so
            // the list, item binding and adapter are all re-read. A list change alone (0x1) also
            // gets in.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // With a null model this registers null for slot 0, which removes the listener
                    // from the old list.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenContentVisibility
                        viewModelScreenContentVisibility = viewModel.screenContentVisibility;
                    }
                    // Re-registering on each pass moves the listener to whatever ObservableField
                    // the current model holds.
                    updateRegistration(1, viewModelScreenContentVisibility);


                    // A null field or a null value leaves the Integer null. safeUnbox turns that
                    // into 0, which is View.VISIBLE, so the content shows by default.
                    if (viewModelScreenContentVisibility != null) {
                        // read viewModel.screenContentVisibility.get()
                        viewModelScreenContentVisibilityGet = viewModelScreenContentVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenContentVisibility.get())
                    viewModelScreenContentVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenContentVisibilityGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noVehicleVisibility
                        viewModelNoVehicleVisibility = viewModel.noVehicleVisibility;
                    }
                    // Slot 2 is tracked the same way as slot 1. A missing value likewise unboxes
                    // to 0, making the no-vehicle view visible.
                    updateRegistration(2, viewModelNoVehicleVisibility);


                    if (viewModelNoVehicleVisibility != null) {
                        // read viewModel.noVehicleVisibility.get()
                        viewModelNoVehicleVisibilityGet = viewModelNoVehicleVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noVehicleVisibility.get())
                    viewModelNoVehicleVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoVehicleVisibilityGet);
            }
        }
        // The toolbar depends only on the model itself (bit 3) and the full pass (bit 4), not on
        // the three observables.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer is passed to setVisibility as it is, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelScreenContentVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 4 is set, as after invalidateAll, so a new model does not reset
            // the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Item ids and the view holder factory are passed as null. A null list, item binding
            // or adapter from a null model is forwarded as it is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelNoVehicleVisibilityViewVISIBLEViewGONE);
        }
        // Runs after setToolbarViewModel above, so the toolbar applies the new model in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.screenContentVisibility
        flag 2 (0x4L): viewModel.noVehicleVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
