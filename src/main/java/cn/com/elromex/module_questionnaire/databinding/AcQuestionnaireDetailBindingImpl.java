/*
 * Keeps the detail screen's views in step with its QuestionnaireDetailViewModel through a bit set
 * of dirty flags. Setting the view model, or a change in its observable list, sets a bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and acts per
 * bit: it forwards the view model to the included toolbar binding, sets a linear layout manager
 * once, and hands the list, item binding and adapter to the RecyclerView. The toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.com.elromex.module_questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_questionnaire.BR;

public class AcQuestionnaireDetailBindingImpl extends AcQuestionnaireDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the toolbar
        // binding included under the root. The constructor reads exactly these indices from
        // bindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {2},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public AcQuestionnaireDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-slot array with the views and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcQuestionnaireDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0, used for viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView1 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[2];
        // Registers the toolbar binding as a child, so its pending work is treated as part of this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings includes 0x4,
                // so all blocks run.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count too, so a pending toolbar update keeps this binding marked as
        // pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel, including BR.toolbarViewModel, is not accepted here
            // and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the fields, forward to the toolbar
            // and reset the adapter. It does not reset the layout manager, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; other field ids are ignored
        // and return false.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        java.lang.Object viewModelObservableListAdapter = null;
        java.lang.Object viewModelObservableListItemBinding = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // fields are read and the list registration is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the three locals stay null, and those nulls are still
                // passed on below.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.adapter
                    viewModelObservableListAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelObservableListItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on the current list, moving the listener off any earlier
                // list; a null list just drops it.
                updateRegistration(0, viewModelObservableList);
        }
        // A list change alone (0x1) fails this mask, so the toolbar view model is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setToolbarViewModel(viewModel);
        }
        // Runs only on invalidate all, which the constructor triggers, so the layout manager is
        // normally set once.
        if ((dirtyFlags & 0x4L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs both for a new view model and for a list change, such as the 0x1 set by
        // onChangeViewModelObservableList.
        if ((dirtyFlags & 0x7L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlView, (me.tatarka.bindingcollectionadapter2.ItemBinding)viewModelObservableListItemBinding, (androidx.databinding.ObservableList)viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>)viewModelObservableListAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The toolbar binding's own pending work runs after this binding's, in the same pass.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
