/*
 * Concrete binding for the scanner layout. It maps the root, the included white toolbar and the
 * preview surface out of the inflated view, and keeps a dirty-flag word so that executeBindings
 * acts only when something changed. The view model is handed to the toolbar's binding. No field of
 * it is observed here, so only setViewModel and invalidateAll schedule work.
 */
package cn.com.elromex.module_sweep_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_sweep_code.BR;
import cn.com.elromex.module_sweep_code.R;
import cn.com.elromex.module_sweep_code.ui.ScanerCodeViewModel;

/**
 * Binds ScanerCodeViewModel: only the toolbar follows it.
 */
public class AcScanerCodeBindingImpl extends AcScanerCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, 1 the included toolbar, 2 svPreview by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // sv_preview is found by its id rather than by a binding tag. mapBindings stores it in
        // slot 2, which the constructor passes on as svPreview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_preview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    public AcScanerCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcScanerCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: this layout binds no ObservableField, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left by layout processing; setRootTag below ties the binding to the root
        // instead.
        this.mboundView0.setTag(null);
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[1];
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings gives the toolbar the current view
        // model, or null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value and leaves only flag 1 set, which
                // the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ScanerCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanerCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setViewModel that arrives during
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_sweep_code.ui.ScanerCodeViewModel viewModel = mViewModel;

        // 0x3 covers flag 0 (a new view model) and flag 1 (invalidateAll). For example, a second
        // setViewModel sets 0x1, and the toolbar receives the new model on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in this same pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
