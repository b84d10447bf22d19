/*
 * Concrete binding for the search-keyword screen that pushes view-model state into its views.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then, for each bit mask, reads
 * viewModel.adapter, observableList, itemBinding, cancelClick and rvShow and applies them to the
 * result RecyclerView and the cancel label. Registrations on observableList (slot 0) and rvShow
 * (slot 1) feed onFieldChange, which turns their changes into further dirty bits.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordViewModel;

public class AcSearchKeywordBindingImpl extends AcSearchKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 3 to 7 of the bindings array. Slots 0 to 2 hold the root, the
        // cancel label and the result list, which are found through tags, and that is why their
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This is the result list driven by observableList and rvShow. The base class does not expose
     * it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public AcSearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of binding slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable fields watched, observableList and rvShow.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the views are located, the lookup tags are reset to null so the views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so the layout manager and every other binding are applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. Every mask checked in
                // executeBindings includes 0x8, so the next pass redoes all bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((SearchKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchKeywordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the branches for adapter, list, itemBinding, cancel command and
            // visibility, which is every update except the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the list and 1 for
        // rvShow. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRvShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel> ViewModelObservableList, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty. Any other fieldId is
        // ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRvShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 on its own, for example after rvShow.set(...), reruns only the
                    // visibility update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRvShowGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRvShow = null;
        cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel> viewModelObservableList = null;
        int viewModelRvShowGetInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the list bit, the view-model bit and the full-refresh bit. A list
            // change (0x1) therefore lands here but skips the cancel and visibility branches.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering slot 0 with the current list moves the listener away from any
                    // previous list, or drops it when the view model is null.
                    updateRegistration(0, viewModelObservableList);
            }
            // Mask 0xc covers only view-model replacement and full refresh, so cancelClick is
            // reread only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rvShow
                        viewModelRvShow = viewModel.rvShow;
                    }
                    // Slot 1 is re-registered on every pass through this branch so that rvShow
                    // changes keep arriving through onFieldChange.
                    updateRegistration(1, viewModelRvShow);


                    // safeUnbox turns a missing field or a null value into 0, which equals
                    // View.VISIBLE, so the list shows by default.
                    if (viewModelRvShow != null) {
                        // read viewModel.rvShow.get()
                        viewModelRvShowGet = viewModelRvShow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rvShow.get())
                    viewModelRvShowGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRvShowGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is passed straight to setVisibility, so rvShow must hold VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView2.setVisibility(viewModelRvShowGetInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A linear layout manager is set only on a full refresh (0x8), normally once, right
            // after construction.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Item binding, list and adapter are handed over together, so the RecyclerView is
            // always updated from a consistent set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This wires the cancel label's click to viewModel.cancelClick. With a null view
            // model, the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelCancelClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.rvShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
