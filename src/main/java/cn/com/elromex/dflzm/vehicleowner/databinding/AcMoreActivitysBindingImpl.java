/*
 * Keeps the brand activity list screen in step with a MoreActivitysViewModel through the dirty
 * mask in mDirtyFlags: 0x1 noDataVisibility, 0x2 observableList, 0x4 a new view model, 0x8 a full
 * invalidate. Setters and field listeners only set bits and request a rebind; executeBindings
 * clears the mask, re-reads the view model members whose masks meet it and applies them to the
 * refresh layout, list and no-data view. The included white toolbar has its own binding, which
 * this one invalidates, checks, hands its lifecycle owner and view model, and executes at the end
 * of each pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysItemViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Brand activity list: the refresh layout runs the refresh and load-more commands, the list
 * shows observableList and the no-data view follows noDataVisibility.
 */
public class AcMoreActivitysBindingImpl extends AcMoreActivitysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 smartRefreshLayout, 2 the list, 3 the no-data view and 4 the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under root slot 0 and is placed in slot 4, where mapBindings stores its
        // LayoutToolbarWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_white});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public AcMoreActivitysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcMoreActivitysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 noDataVisibility, 1
        // observableList.
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[1]
            );
        // Slot 4 holds a binding, not a view; setContainedBinding ties it to this binding so its
        // work runs inside this binding's passes.
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The refresh layout was assigned by the base constructor, so only its tag is cleared
        // here.
        this.smartRefreshLayout.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xc, 0xd and 0xe and is the only bit of the layout manager block,
                // so every block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, since executeBindingsOn runs it
        // within this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MoreActivitysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoreActivitysViewModel ViewModel) {
        // Null is allowed: the pass then hands null to the toolbar, commands and adapter, drops
        // both field listeners and unboxes the visibility to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe but not in the layout manager block, so a new view
            // model keeps the existing layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding shares this screen's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<MoreActivitysItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisibility(ObservableField<Integer> ViewModelNoDataVisibility, int fieldId) {
        // Only field id 0 sets a bit; bit 0x1 reaches just the 0xd block, so a visibility change
        // touches only the no-data view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MoreActivitysItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change reported under field id 0 sets 0x2, which re-runs only the 0xe block:
        // setAdapter gets the same list, item binding and adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelNoDataVisibility = null;
        Integer viewModelNoDataVisibilityGet = null;
        int viewModelNoDataVisibilityGetInt = 0;
        ObservableList<MoreActivitysItemViewModel> viewModelObservableList = null;
        ItemBinding<MoreActivitysItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<MoreActivitysItemViewModel> viewModelAdapter = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        // Read once so every block of this pass uses one view model.
        MoreActivitysViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.noDataVisibility;
                    }
                    // Listener slot 0 follows the current noDataVisibility field; a null field
                    // drops the previous listener.
                    updateRegistration(0, viewModelNoDataVisibility);


                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.get()
                        viewModelNoDataVisibilityGet = viewModelNoDataVisibility.get();
                    }


                    // read safeUnbox(viewModel.noDataVisibility.get())
                    viewModelNoDataVisibilityGetInt = ViewDataBinding.safeUnbox(viewModelNoDataVisibilityGet);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Only the list is observed; itemBinding and adapter are re-read only when 0xe
                    // is set, never watched.
                    updateRegistration(1, viewModelObservableList);
            }
            // Commands and the toolbar model change only with the view model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Both commands are set in one call; with no view model both are null.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager depends on no variable, so it is set on a full rebind only.
            this.mboundView2.setLayoutManager(new LinearLayoutManager(this.mboundView2.getContext()));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null field or value unboxes to 0, which is View.VISIBLE, so the no-data view
            // shows. Example: with no view model, the pass calls setVisibility(0).
            this.mboundView3.setVisibility(viewModelNoDataVisibilityGetInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No item ids and no view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Runs last, after setToolbarViewModel above, so the toolbar's pass sees the view model
        // set in this one.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataVisibility
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
