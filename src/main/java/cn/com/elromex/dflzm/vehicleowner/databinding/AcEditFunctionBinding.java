/*
 * Binds a layout holding two RecyclerViews and an included red toolbar to an
 * EditFunctionViewModel. Setters and list-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * pushes only the affected pieces into the views. Each list is watched through a listener slot, 0
 * for the selected list and 1 for the full list, which executeBindings re-points whenever the view
 * model or that list is dirty. The toolbar binding receives the same view model and runs its own
 * pending bindings at the end of every pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit.EditFunctionViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit.ItemEditFunctionViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit.ItemSelectEditFunctionViewModel;

import me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcEditFunctionBinding extends ViewDataBinding {
    /**
     * Maps the toolbar layout included under root view 0 to binding slot 3; it is filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects only tagged and included views and looks up none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Included toolbar binding taken from slot 3; invalidation, lifecycle owner and execution are
     * all forwarded to it.
     */
    @Nullable
    private final LayoutToolbarRedBinding mboundView1;
    /**
     * Taken from slot 2 and given the view model's full list, item binding and adapter.
     */
    @NonNull
    public final RecyclerView rvAll;
    /**
     * Taken from slot 1 and given the view model's selected list, item binding and adapter.
     */
    @NonNull
    public final RecyclerView rvSelected;
    // Bit 0: selected list, bit 1: all list, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then passes null lists, item bindings and adapters to both
     * RecyclerViews.
     */
    @Nullable
    private EditFunctionViewModel mViewModel;

    /**
     * The 2 passed to super reserves the two listener slots used by updateRegistration, and
     * mapBindings gathers 4 views into slots 0 to 3.
     */
    public AcEditFunctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Setting -1 turns on every bit, but invalidateAll below overwrites it with 8, which every
        // mask in executeBindings still matches, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (LayoutToolbarRedBinding) bindings[3];
        this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Mapping is finished, so the layout marker tags on the bound views are cleared.
        this.mboundView0.setTag((Object) null);
        this.rvAll = (RecyclerView) bindings[2];
        this.rvAll.setTag((Object) null);
        this.rvSelected = (RecyclerView) bindings[1];
        this.rvSelected.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_red"}, new int[]{3}, new int[]{R.layout.layout_toolbar_red});
        sViewsWithIds = null;
    }

    /**
     * Replaces all pending bits with bit 3 alone. Because 15, 14, 13 and 12 all contain 8, the
     * next executeBindings runs every branch. The toolbar is invalidated as well before a rebind
     * is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * Own flags are read under the lock first, and a pending included toolbar also counts as
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only id 2, the same id that setViewModel announces, is accepted; any other id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((EditFunctionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The model is stored before locking, then bit 2 is set, so the next pass re-reads both lists,
     * both adapters and the toolbar model.
     */
    public void setViewModel(@Nullable EditFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public EditFunctionViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwards the owner to the included toolbar so both bindings use the same one.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by listener slot: 0 is the selected list and 1 the full list, matching the ids
     * given to updateRegistration; any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableSelectedList((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableAllList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 0; any other id returns false, telling the base class nothing needs
     * rebinding.
     */
    private boolean onChangeViewModelObservableSelectedList(ObservableList<ItemSelectEditFunctionViewModel> ViewModelObservableSelectedList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Same rule as the selected list, but sets bit 1.
     */
    private boolean onChangeViewModelObservableAllList(ObservableList<ItemEditFunctionViewModel> ViewModelObservableAllList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        ItemBinding itemBindingItemSelected = null;
        ItemBinding itemBindingItemAll = null;
        ObservableList observableListSelected = null;
        EditFunctionViewModel viewModel = this.mViewModel;
        long dirtyFlags = 0L;
        BindingRecyclerViewAdapter bindingRecyclerViewAdapterAllAdapter = null;
        ObservableList observableListOnAllList = null;
        ObservableList observableListObservableSelectedList = null;
        BindingRecyclerViewAdapter bindingRecyclerViewAdapterSelectedAdapter = null;
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 15 means any bit is set. 14 covers full list, model or invalidate; 13 covers selected
        // list, model or invalidate. Example: a change to only the selected list leaves 1; 1 & 14
        // = 0 and 1 & 13 = 1, so only rvSelected is rebound.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    itemBindingItemAll = viewModel.itemAllBinding;
                    bindingRecyclerViewAdapterAllAdapter = viewModel.allAdapter;
                    observableListOnAllList = viewModel.observableAllList;
                }

                // Re-points listener slot 1 at the current full list, null when there is no model,
                // so later changes to it arrive in onFieldChange as slot 1.
                this.updateRegistration(1, observableListOnAllList);
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    itemBindingItemSelected = viewModel.itemSelectedBinding;
                    observableListObservableSelectedList = viewModel.observableSelectedList;
                    bindingRecyclerViewAdapterSelectedAdapter = viewModel.selectedAdapter;
                }

                // Same for slot 0 and the selected list.
                this.updateRegistration(0, observableListObservableSelectedList);
            }
        }

        // 12 is model or invalidate only; the toolbar depends on the model alone, so list-only
        // changes skip it.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView1.setToolbarViewModel(viewModel);
        }

        if ((dirtyFlags & 14L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvAll, itemBindingItemAll, observableListOnAllList, bindingRecyclerViewAdapterAllAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvSelected, itemBindingItemSelected, observableListObservableSelectedList, bindingRecyclerViewAdapterSelectedAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        // Runs the toolbar's pending bindings after this binding's own views are set.
        this.executeBindingsOn(this.mboundView1);
    }

    /**
     * Overloads without a component fall back to the default one.
     */
    @NonNull
    public static AcEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcEditFunctionBinding) DataBindingUtil.inflate(inflater, R.layout.ac_edit_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind and its tag check.
     */
    @NonNull
    public static AcEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ac_edit_function, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AcEditFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcEditFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a binding is only built over
        // the matching layout.
        if (!"layout/ac_edit_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AcEditFunctionBinding(bindingComponent, view);
        }
    }
}
