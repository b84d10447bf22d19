/*
 * Keeps the success screen's views in step with AddVehicleSuccessViewModel through a three-bit
 * dirty mask. setViewModel, the isShow listener and invalidateAll each set a bit and request a
 * rebind. executeBindings then takes and clears the mask under the lock and reruns only the blocks
 * whose masks it hits. The included white toolbar is a child binding: it gets the same view model,
 * lifecycle owner and invalidation, and its own pending work runs at the end of each pass.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessViewModel;

/**
 * Binds AddVehicleSuccessViewModel: the two buttons run their commands and the home button
 * shows only while isShow is View.VISIBLE.
 */
public class AcAddVehicleSuccessBindingImpl extends AcAddVehicleSuccessBinding {

    /**
     * Built once per class and shared by every instance; mapBindings reads both tables to fill the
     * 6-entry view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 the root, 1 the vehicle list button, 2 the home button, 3 the included
        // toolbar, 4 tvAdd and 5 tvContent by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    /**
     * The root and the two buttons are found by binding tags rather than ids, so only this class
     * holds them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    /**
     * Maps the views of an already inflated root into an array indexed as in the static tables,
     * then hands that array to the private constructor.
     */
    public AcAddVehicleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcAddVehicleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, isShow, as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 holds the toolbar's own binding object rather than a view; setContainedBinding
        // makes this binding its parent.
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.toolbarView);
        // setRootTag lets the root view lead back to this binding, and invalidateAll then queues
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4L, so this re-reads everything.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full pass also refreshes the included layout.
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding has any dirty bit set, or when the toolbar binding still has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddVehicleSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field first, then sets bit 0x2, tells property observers and schedules
     * executeBindings. Null is allowed; the next pass then binds null commands and a null toolbar
     * model.
     */
    @Override
    public void setViewModel(@Nullable AddVehicleSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passed on so that the included toolbar observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only registered field, isShow; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with BR._all, which is what ObservableField.set sends, sets bit 0x1 and
     * returns true so a rebind is requested. Other field ids are ignored.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isShow.set(View.GONE) leaves only 0x1 set. The 0x7 blocks run, so the field is read
     * again and the home button hides. The 0x6 blocks are skipped, so the commands and the toolbar
     * keep their previous values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that lands during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToHomeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToVehicleListClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow = null;
        java.lang.Integer viewModelIsShowGet = null;
        int viewModelIsShowInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    // Moves the isShow listener to the current field. When the field is null the
                    // old listener is removed, so a replaced view model stops driving the button.
                    updateRegistration(0, viewModelIsShow);

                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
                    // A null value unboxes to 0, which is View.VISIBLE.
                    viewModelIsShowInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toHomeClick
                        viewModelToHomeClick = viewModel.toHomeClick;
                        // read viewModel.toVehicleListClick
                        viewModelToVehicleListClick = viewModel.toVehicleListClick;
                    }
            }
        }
        // The toolbar follows only a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Commands are applied again only when a new view model is set or on a full pass. A
            // null view model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToVehicleListClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToHomeClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelIsShowInt);
        }
        // Runs any pending bindings of the included toolbar after its view model was set above.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
