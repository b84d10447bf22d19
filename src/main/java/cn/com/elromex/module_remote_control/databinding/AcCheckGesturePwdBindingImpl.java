/*
 * Binds the check-gesture-password screen: it locates the layout's views, hands the view model to
 * the included white toolbar, and attaches the view model's forget and set click commands to their
 * two texts. mapBindings fills an 8-slot array from the static tables, and slot 3 holds the
 * included toolbar binding. State lives in mDirtyFlags, where bit 0x1 means a new view model and
 * 0x2 means a full invalidate. executeBindings snapshots and clears those bits under the lock, and
 * when either is set it redoes every binding before running the toolbar's own pending bindings.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.ui.checkGesturePwd.CheckGesturePwdViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.goldze.mvvmhabit.widget.GestureView;

public class AcCheckGesturePwdBindingImpl extends AcCheckGesturePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; slot 0 (the root) includes layout_toolbar_white, whose binding lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_white});
        // Views found by id go to slots 4 to 7. tvSet (slot 1) and tvForget (slot 2) are not
        // listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_remote_control.R.id.tv_guide, 4);
        sViewsWithIds.put(cn.com.elromex.module_remote_control.R.id.tv_error, 5);
        sViewsWithIds.put(cn.com.elromex.module_remote_control.R.id.gestureView, 6);
        sViewsWithIds.put(cn.com.elromex.module_remote_control.R.id.ll_set, 7);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    // variables
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView0;

    public AcCheckGesturePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view and returns the 8-element array that the private constructor indexes
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcCheckGesturePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, so onFieldChange never marks
        // anything. The slots map as 6 gesture view, 7 set row, 5 error, 2 forget, 4 guide and 1
        // set.
        super(bindingComponent, root, 0
            , (GestureView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[3];
        // Registers the toolbar as a child binding so that it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView0);
        // initialize
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tags that mapping relied on, so the views carry no leftover tag values.
        this.llRoot.setTag(null);
        this.tvForget.setTag(null);
        this.tvSet.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, which drops any pending 0x1. Nothing is lost, because
                // executeBindings tests 0x3 and 0x2 alone triggers the full bind.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar also counts, so callers wait for both bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id is ignored and returns false. A value of
            // the wrong type throws ClassCastException at the cast.
            if (BR.viewModel == variableId) {
                setViewModel((CheckGesturePwdViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckGesturePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which the 0x3 mask in executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property before scheduling the rebind that
        // executeBindings carries out.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered here, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the bind
            // sets fresh bits for the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        CheckGesturePwdViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.forgetGestureCodeClick
            BindingCommand viewModelForgetGestureCodeClickGetValue = null;
            // read viewModel.setGestureCodeClick
            BindingCommand viewModelSetGestureCodeClickGetValue = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model both commands stay null, and null is what gets passed
                    // to the click adapters.
                    if (viewModel != null) {
                        // read viewModel.forgetGestureCodeClick
                        viewModelForgetGestureCodeClickGetValue = viewModel.forgetGestureCodeClick;
                        // read viewModel.setGestureCodeClick
                        viewModelSetGestureCodeClickGetValue = viewModel.setGestureCodeClick;
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {

                // The toolbar gets the same view model object, possibly null, each time this block
                // runs.
                this.mboundView0.setToolbarViewModel(viewModel);
                ViewAdapter.onClickCommand(this.tvForget, viewModelForgetGestureCodeClickGetValue, false);
                ViewAdapter.onClickCommand(this.tvSet, viewModelSetGestureCodeClickGetValue, false);
            }
        }
        // Runs after the toolbar was given the view model above, so its own bindings see the new
        // value.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
