/*
 * Binds the gesture-password layout to a SetGesturePwdViewModel, but only for the forgot link and
 * the toolbar. The guide, error and gesture views are exposed as fields found by id and get no
 * bindings here. Nothing is observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2)
 * schedule work. Each pass hands the view model to the toolbar and the forgetGestureCodeClick
 * command to tvForget.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;
import me.goldze.mvvmhabit.widget.GestureView;

/**
 * Gesture password screen: the guide, error and gesture views are found by id and driven by
 * the activity; the forgot link runs forgetGestureCodeClick.
 */
public class AcSetGesturePwdBindingImpl extends AcSetGesturePwdBinding  {

    /**
     * Static and built once, because the slot plan is the same for every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 tvForget, 2 the included toolbar, then by id 3 tvGuide,
        // 4 tvError and 5 gestureView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_white});
        // These three views have ids but no expressions, so they are mapped by id to slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.gesture_view, 5);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public AcSetGesturePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order the base constructor takes them: gestureView from 5, tvError
     * from 4, tvForget from 1 and tvGuide from 3.
     */
    private AcSetGesturePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in the view model is watched.
        super(bindingComponent, root, 0
            , (GestureView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // tvForget is the only public view that carries a binding, so it is the only one whose
        // marker tag is cleared.
        this.tvForget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so the first pass binds the command and the
                // toolbar.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((SetGesturePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is this screen's only data bit, and it triggers the same work as a full rebind.
     */
    public void setViewModel(@Nullable SetGesturePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive mid-pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelForgetGestureCodeClick = null;
        SetGesturePwdViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // This repeats the outer test, because both bits lead to the same work.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgetGestureCodeClick
                        viewModelForgetGestureCodeClick = viewModel.forgetGestureCodeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // When the view model is missing, a null command is passed here.
            ViewAdapter.onClickCommand(this.tvForget, viewModelForgetGestureCodeClick, false);
        }
        // The toolbar runs its pending bindings last, after its view model is set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
