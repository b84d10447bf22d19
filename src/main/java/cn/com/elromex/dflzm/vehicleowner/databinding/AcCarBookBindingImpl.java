/*
 * Connects the car book screen's views to a CarBookViewModel. It finds the views once in the
 * inflated layout, then on each rebind reads the model's observable fields and lists and pushes
 * them into a toolbar include, a refresh layout, two RecyclerViews and a placeholder container.
 * Observable changes, setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose mask
 * matches. Registration slots 0 to 3 tie each observable to its onFieldChange case, and the
 * included toolbar binding is invalidated, lifecycle-scoped and executed together with this one.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

/**
 * Adds change tracking and view writes on top of AcCarBookBinding; after construction mDirtyFlags
 * is only read or changed while holding this instance's lock.
 */
public class AcCarBookBindingImpl extends AcCarBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include sits under the root view (index 0): the toolbar binding is stored in
        // bindings slot 5 and inflated from layout_toolbar_white, and 8 is the size of the array
        // that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_white});
        // Views with no expressions of their own are found by id: the search view lands in slot 6
        // and the no-data image in slot 7, so together with the include all 8 slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
    }
    /**
     * The included toolbar binding; it gets the same view model and its bindings run at the end of
     * executeBindings.
     */
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Container whose visibility follows noDataVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * List that shows the CarBookItemViewModel items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings walks the root once and returns the 8-slot array that the private constructor
     * casts from, so slot numbers here must match sIncludes and sViewsWithIds.
     */
    public AcCarBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcCarBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[5];
        // Links the toolbar binding to this one so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field, since mapBindings
        // used the tags only to locate it.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvType.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Associates this binding with the root so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view even before any view model
        // is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone instead of OR-ing, yet every mask in executeBindings
     * contains 0x20, so each block runs. For example, with no view model both RecyclerViews get
     * null lists and both visibilities come from a null Integer unboxed to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar include keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or the toolbar include still has work; the lock is released
     * before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is applied, and a non-null value that is not a CarBookViewModel makes the
     * cast throw; any other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x10 and reports id 2. The reads happen later in executeBindings,
     * which registers the new model's observables in place of the old one's.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The lifecycle owner is passed on to the toolbar include so that binding follows the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 isShowType, 1 noDataVisibility, 2 the type list, 3 the item list. A
     * true result makes the base class request a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableTypeList((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the held value; it sets bit 0x1, which the 0x31 mask
     * turns into a new rvType visibility.
     */
    private boolean onChangeViewModelIsShowType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x32 mask, which resets the visibility of mboundView2.
     */
    private boolean onChangeViewModelNoDataVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x34 mask, which rebinds the adapter of rvType.
     */
    private boolean onChangeViewModelObservableTypeList(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel> ViewModelObservableTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x38 mask, which rebinds the adapter of mboundView4.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change arriving while views are
     * written sets fresh bits for a later pass and is not lost. Values are read into locals first,
     * then written to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a missing view model yields null lists, adapters and
        // commands and a visibility of 0.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowType = null;
        java.lang.Integer viewModelIsShowTypeGet = null;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel> viewModelObservableTypeList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoDataVisibility = null;
        java.lang.Integer viewModelNoDataVisibilityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel> viewModelItemBinding = null;
        int viewModelIsShowTypeGetViewGONEInteger8ViewVISIBLE = 0;
        androidx.databinding.ObservableList<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel> viewModelTypeAdapter = null;
        cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel viewModel = mViewModel;
        int viewModelNoDataVisibilityGetInt = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel> viewModelItemTypeBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x3f covers bits 0 to 5, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isShowType (0x1), viewModel (0x10) and the invalidateAll bit (0x20): the
            // value is re-read when the field changes, the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowType
                        viewModelIsShowType = viewModel.isShowType;
                    }
                    // Moves slot 0 onto the current field object, so a replaced model's old field
                    // stops triggering rebinds; a null field just drops the subscription.
                    updateRegistration(0, viewModelIsShowType);


                    // safeUnbox below turns a missing field or null value into 0, which
                    // setVisibility treats as visible.
                    if (viewModelIsShowType != null) {
                        // read viewModel.isShowType.get()
                        viewModelIsShowTypeGet = viewModelIsShowType.get();
                    }


                    // read safeUnbox(viewModel.isShowType.get())
                    viewModelIsShowTypeGetViewGONEInteger8ViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTypeGet);
            }
            // The type list, its item binding and its adapter are read together because setAdapter
            // needs all three; only the list is observed, in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTypeList
                        viewModelObservableTypeList = viewModel.observableTypeList;
                        // read viewModel.itemTypeBinding
                        viewModelItemTypeBinding = viewModel.itemTypeBinding;
                        // read viewModel.TypeAdapter
                        viewModelTypeAdapter = viewModel.TypeAdapter;
                    }
                    updateRegistration(2, viewModelObservableTypeList);
            }
            // Same pattern for the item list in slot 3, with its own item binding and adapter.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            // The Integer held by noDataVisibility is passed straight to setVisibility, so it is
            // used directly as a View visibility value.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.noDataVisibility;
                    }
                    updateRegistration(1, viewModelNoDataVisibility);


                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.get()
                        viewModelNoDataVisibilityGet = viewModelNoDataVisibility.get();
                    }


                    // read safeUnbox(viewModel.noDataVisibility.get())
                    viewModelNoDataVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibilityGet);
            }
            // The two commands are plain fields, not observables, so they are read again only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Marks the toolbar include dirty with the same model; its views are written by
            // executeBindingsOn at the end.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Hooks refresh and load-more on the SmartRefreshLayout to the commands, which are
            // both null when no model is set.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelNoDataVisibilityGetInt);
        }
        // Only invalidateAll sets 0x20, so the linear layout manager is installed on the first
        // pass and after later invalidations, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets the unboxed isShowType value; null or missing reads give 0.
            this.rvType.setVisibility(viewModelIsShowTypeGetViewGONEInteger8ViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvType, viewModelItemTypeBinding, viewModelObservableTypeList, viewModelTypeAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar include's pending bindings in this same pass, after setToolbarViewModel
        // above marked them dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowType
        flag 1 (0x2L): viewModel.noDataVisibility
        flag 2 (0x4L): viewModel.observableTypeList
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
