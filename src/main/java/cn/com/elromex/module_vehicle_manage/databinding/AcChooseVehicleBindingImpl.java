/*
 * Maps the inflated choose-vehicle layout into fields and records changed view-model values as
 * bits in a dirty-flag set. On each rebind it pushes only the affected values into the views.
 * setViewModel and the observable-change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits under a lock, reads the view model, re-registers listeners on its
 * observables, and updates two visibilities, the RecyclerView adapter and the included toolbar
 * binding. Every read and write of the flags is synchronized on the binding, while the view
 * updates in executeBindings run outside the lock.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleViewModel;

public class AcChooseVehicleBindingImpl extends AcChooseVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 to 3 are tagged views, 4 is the included
        // layout_toolbar_white binding, and 5 to 8 are the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Views that carry an id but no expression; each id maps to the bindings slot that the
        // constructor later casts, for example search_view to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.tv_team, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.iv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    public AcChooseVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-element array whose slot numbers
        // match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcChooseVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, matching ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) clears the tag the layout used to locate that bound view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[4];
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone reaches every branch: 0x10 & 0x19,
                // 0x10 & 0x1a, 0x10 & 0x1c and 0x10 & 0x18 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x8 is set, yet because masks 0x19, 0x1a, 0x1c and 0x18 all contain it, a
            // new view model refreshes the list, both visibilities and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the list, 1 for
        // screen-content visibility, 2 for no-vehicle visibility; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenContentVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoVehicleVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change with field id BR._all sets the bit; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenContentVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScreenContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoVehicleVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoVehicleVisibility, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when viewModel is null: every observable stays null and both
        // visibility ints stay 0.
        int viewModelNoVehicleVisibilityInt = 0;
        cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapterAdapter = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel> viewModelObservableList = null;
        java.lang.Integer viewModelScreenContentVisibilityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel> viewModelItemBinding = null;
        int viewModelScreenContentVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScreenContentVisibility = null;
        java.lang.Integer viewModelNoVehicleVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoVehicleVisibility = null;

        // 0x1f covers all five bits; each inner mask adds 0x8 and 0x10 to its own observable bit,
        // for example 0x19 is list 0x1 plus 0x8 plus 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapterAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-points slot 0 at the current list, which is null when there is no view
                    // model, so the listener follows a replaced view model or list.
                    updateRegistration(0, viewModelObservableList);
                }
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenContentVisibility
                        viewModelScreenContentVisibility = viewModel.screenContentVisibility;
                    }
                    updateRegistration(1, viewModelScreenContentVisibility);


                    if (viewModelScreenContentVisibility != null) {
                        // read viewModel.screenContentVisibility.get()
                        viewModelScreenContentVisibilityGet = viewModelScreenContentVisibility.get();
                    }

                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an
                    // unset field leaves the content shown.
                    viewModelScreenContentVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenContentVisibilityGet);
            }
            if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noVehicleVisibility
                        viewModelNoVehicleVisibility = viewModel.noVehicleVisibility;
                    }
                    // Slot 2 follows the current noVehicleVisibility field in the same way slot 1
                    // follows screenContentVisibility.
                    updateRegistration(2, viewModelNoVehicleVisibility);


                    if (viewModelNoVehicleVisibility != null) {
                        // read viewModel.noVehicleVisibility.get()
                        viewModelNoVehicleVisibilityGet = viewModelNoVehicleVisibility.get();
                    }

                    viewModelNoVehicleVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoVehicleVisibilityGet);
            }
        }
        // The toolbar depends only on the view model itself, hence mask 0x18 with no observable
        // bit.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        // Example: a screenContentVisibility change sets 0x2; 0x2 & 0x1a is nonzero, so this runs,
        // while 0x2 & 0x19 and 0x2 & 0x18 are zero, so the adapter and toolbar are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(viewModelScreenContentVisibilityInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelNoVehicleVisibilityInt);
        }
        // Runs only on a full rebind, so a new view model or list keeps the existing linear layout
        // manager.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs after the layout manager step in the same pass and passes the view model's own
            // adapter, item binding and list, which are all null when viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapterAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The toolbar's bindings run last, after setToolbarViewModel above may have marked them
        // dirty.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.screenContentVisibility
        flag 2 (0x4L): viewModel.noVehicleVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind (layout manager)
    flag mapping end*/
}
