/*
 * Keeps the views of ac_track_query_type in step with a TrackQueryTypeViewModel by recording
 * changes as bits in mDirtyFlags and applying them later in executeBindings. setViewModel and a
 * change of the watched plateNo field set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, then reads the model, moves the plateNo listener, and writes the
 * plate text, the change click command and the toolbar's view model. The included toolbar binding
 * is a child: its own rebind runs at the end of this one, and it follows this binding's
 * invalidation and lifecycle owner.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;

/**
 * Binds ac_track_query_type to a TrackQueryTypeViewModel: the toolbar include, the plate
 * number and the change-vehicle link. The two query tabs and the fragment container are
 * found by id. Bits: 0x1 plateNo, 0x2 viewModel, 0x4 full refresh.
 */
public class AcTrackQueryTypeBindingImpl extends AcTrackQueryTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 are the root and two bound text views, 3 is the included toolbar,
        // and 4 to 6 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout sits inside the root view (index 0) and is stored in slot 3 as a
        // binding object, not as a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_yellow"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow});
        // Views with ids but no binding expressions, mapped to their slots so the base class
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_trip_query, 4);
        sViewsWithIds.put(R.id.tv_time_query, 5);
        sViewsWithIds.put(R.id.fl, 6);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AcTrackQueryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcTrackQueryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only viewModel.plateNo is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate bound views once they have been mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root view with this binding so a later bind on the same view finds this object.
        setRootTag(root);
        // Forces the first full bind; without it the views stay empty until some variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops any partial bits, because the
                // full-refresh bit already matches every test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar counts too, since its rebind is run from this binding's
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes everything that depends on viewModel, including which plateNo
            // field is being watched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the plateNo ObservableField registered in executeBindings.
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNo, int fieldId) {
        // Only BR._all, the id sent when a whole ObservableField changes, marks the plate text
        // dirty; other ids return false and trigger no rebind.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeClick = null;
        cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Moves the change listener to the current plateNo field, or drops it when the
                    // view model is null, so an earlier view model's field no longer updates this
                    // view.
                    updateRegistration(0, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }
            // The click command depends only on viewModel itself, so a plateNo-only change skips
            // it: 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeClick
                        viewModelChangeClick = viewModel.changeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
            // Attaches the view model's change command to the second bound text view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangeClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null plateNo value sets null text on the plate view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlateNoGet);
        }
        // Runs the toolbar's own pending bindings after this binding has handed it the view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
