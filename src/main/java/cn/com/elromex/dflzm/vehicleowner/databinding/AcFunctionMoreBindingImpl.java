/*
 * Concrete binding for ac_function_more with nothing to evaluate. The constructor maps the root
 * and five views found by id into the base fields, and each rebind pass only clears the dirty
 * flags. Setting the view model stores it without scheduling any work.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

/**
 * Binding for ac_function_more. The layout binds no expressions: its title bar views and the
 * fragment frame are found by id and driven by FunctionMoreActivity.
 */
public class AcFunctionMoreBindingImpl extends AcFunctionMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        // Six slots: 0 the root, then by id 1 ivBack, 2 tvCancel, 3 tvTitle, 4 tvRightText and 5 fl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right_text, 4);
        sViewsWithIds.put(R.id.fl, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcFunctionMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills six slots, which the private
        // constructor casts to the declared view types. A view of a different type fails at that
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcFunctionMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located the root is cleared once the root is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind() on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag, 0x2, and schedules a pass that just clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 2 as the view model and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreViewModel ViewModel) {
        // The model is only stored; the layout reads nothing from it.
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false, because no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the same lock that invalidateAll uses to set them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
