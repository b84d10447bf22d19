/*
 * Shows the plate number from BindTeamViewModel in the layout's text view and keeps it current
 * through a listener on plateNo. A three-bit dirty mask records why a pass is needed: 0x1 when
 * plateNo changed, 0x2 for a new view model, 0x4 for a full pass. executeBindings clears the mask
 * and sets the text whenever any bit is set. It passes the view model to the toolbar only for 0x2
 * or 0x4. The included toolbar binding shares the lifecycle owner and invalidation, and its own
 * pending work runs at the end of each pass.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.BindTeamViewModel;

/**
 * Binds BindTeamViewModel: shows the plate number of the vehicle being related to a team.
 */
public class AcBindTeamBindingImpl extends AcBindTeamBinding {

    /**
     * Shared by all instances; mapBindings reads both tables to fill the 4-entry view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 the plate number, 2 the included toolbar, 3 ivSweepCode by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {2},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sweep_code, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // included toolbar layout
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding toolbarView;

    /**
     * Maps the inflated root by tags, include and id, then hands the array to the private
     * constructor.
     */
    public AcBindTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcBindTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, plateNo, as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        // Slot 2 holds the toolbar's binding object; setContainedBinding makes this binding its
        // parent.
        this.toolbarView = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[2];
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Queues the first full pass, which sets the text and the toolbar's view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4L, so this re-reads everything.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full pass refreshes the included layout.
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
        // Work that is still pending in the toolbar counts as pending here.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false. A wrongly typed value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BindTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field, sets bit 0x2, notifies property observers, then schedules a rebind. Null
     * is allowed and clears the text on the next pass.
     */
    @Override
    public void setViewModel(@Nullable BindTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Gives the toolbar the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0, plateNo, is the only observed field; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, which sets bit 0x1 and returns true so a rebind
     * follows. Other field ids are ignored.
     */
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: plateNo.set with a new plate sets only 0x1. The 0x7 block reads the field again and
     * sets the text. The toolbar step, under 0x6, is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change during the pass sets a fresh bit and causes
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_vehicle_manage.ui.bindTeam.BindTeamViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Moves the listener to the current plateNo. A null field removes the old
                    // listener, so a replaced view model no longer updates the text.
                    updateRegistration(0, viewModelPlateNo);

                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
        }
        // The toolbar follows only a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarView.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null plateNo value passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlateNoGet);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
