/*
 * Keeps the fault repair views in step with FaultRepairViewModel. Setting the view model, a change
 * in its code or oc field, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask they hit.
 * The same view model is handed to the included red toolbar binding, and this binding also drives
 * the toolbar's invalidation, pending check, lifecycle owner and pending bindings, so both layouts
 * update in one pass.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;

/**
 * Binds FaultRepairViewModel: code and oc fill the two header texts. The view model is also the
 * included red toolbar's toolbarViewModel, whose title is the fault source.
 */
public class AcFaultRepairBindingImpl extends AcFaultRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the fault code, 2 the occurrence count, 3 the included
        // toolbar, and 4 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_red"},
                new int[]{3},
                new int[]{me.goldze.mvvmhabit.R.layout.layout_toolbar_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills the seven slots by tag, include and id.
     * The private constructor then casts each slot, so the layout must keep these views' types.
     */
    public AcFaultRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AcFaultRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, registered as local fields 0 (code), 1 (oc).
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (me.goldze.mvvmhabit.widget.HtmlView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding) bindings[3];
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags frees the views' tags. The root keeps its tag through
        // setRootTag, so bind can find this binding again.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 alone matches every mask in executeBindings
            // (0xd, 0xe and 0xc), so a full pass rewrites both texts and the toolbar view model.
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the toolbar still has work, even when its own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_car_examination.ui.details.FaultRepairViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_car_examination.ui.details.FaultRepairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three view masks, so a new view model re-reads code and oc, moves
            // both listeners and passes the toolbar the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for code and
        // 1 for oc. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelOc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new code value sets 0x1. Returning true
        // tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOc(androidx.databinding.ObservableField<java.lang.String> ViewModelOc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOc = null;
        java.lang.String viewModelOcGet = null;
        cn.com.elromex.module_car_examination.ui.details.FaultRepairViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: only code changed, so dirtyFlags is 0x1. 0x1 & 0xd is non-zero, so the code
            // text is re-read. 0x1 & 0xe and 0x1 & 0xc are zero, so oc and the toolbar are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Registering on every pass moves the listener to the current field; with
                // a null view model the listener is dropped.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oc
                    viewModelOc = viewModel.oc;
                }
                // The same step for oc, on local field 1.
                updateRegistration(1, viewModelOc);

                if (viewModelOc != null) {
                    // read viewModel.oc.get()
                    viewModelOcGet = viewModelOc.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its toolbar view model.
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOcGet);
        }
        // Runs the toolbar's pending bindings within this pass, after its view model may just have
        // been replaced.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.oc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
