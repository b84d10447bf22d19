/*
 * Concrete binding for the scan result layout: it puts the view model's state text and scanned
 * code into two TextViews and hands the view model to the included toolbar. Changes arrive in two
 * ways: setViewModel marks the whole model dirty, while set calls on the two ObservableFields come
 * in through onFieldChange. Each change sets a bit in mDirtyFlags. executeBindings reads and
 * clears that word, then masks it so that only the affected views are redone.
 */
package cn.com.elromex.module_sweep_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_sweep_code.BR;
import cn.com.elromex.module_sweep_code.ui.result.ResultViewModel;

/**
 * Binds ResultViewModel: the bind state and the scanned code.
 */
public class AcScanResultBindingImpl extends AcScanResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 the state, 2 the code, 3 the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (slot 0), and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // No view is bound by id alone, so there is no id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    public AcScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-entry array, indexed as in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: state as local id 0, result as local id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left by layout processing; setRootTag below ties the binding to the root
        // instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings sets both texts and the toolbar
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so it also replaces the all-ones start value. Flag 3 on its
                // own matches every mask in executeBindings, since 0xd, 0xe and 0xc all include
                // 0x8.
                mDirtyFlags = 0x8L;
        }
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
        // Pending toolbar bindings count as well, because executeBindings runs them through
        // executeBindingsOn.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id, such as BR.toolbarViewModel, returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 lies in masks 0xd, 0xe and 0xc. A new view model therefore re-reads both
            // fields, moves both listeners and resets the toolbar's model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 and 1 are the registrations that executeBindings makes with
            // updateRegistration(0, state) and updateRegistration(1, result).
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        // ObservableField.set reports fieldId BR._all (0), so only that change is counted.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_sweep_code.ui.result.ResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelState = null;
        java.lang.String viewModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResult = null;
        java.lang.String viewModelResultGet = null;

        // Example: result.set("X") sets 0x2. Since 0x2 & 0xd is 0, state is skipped; since 0x2 &
        // 0xe is not 0, only the code TextView is rebound; since 0x2 & 0xc is 0, the toolbar is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Called even when viewModel is null. Registering null drops the listener on
                    // the previous view model's state field.
                    updateRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.result;
                    }
                    // Same for result under local id 1. With a null view model, both texts are
                    // therefore set to null.
                    updateRegistration(1, viewModelResult);

                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        viewModelResultGet = viewModelResult.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // ResultViewModel is a ToolbarViewModel, so the same object also drives the toolbar.
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultGet);
        }
        // Runs the toolbar's own pending bindings in this same pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
