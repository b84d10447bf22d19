/*
 * Concrete f_explore binding that collects the layout's views into numbered slots and keeps one
 * image view's visibility and click command in step with ExploreViewModel. All pending work is
 * tracked in mDirtyFlags: 0x1 means myCommunityShow changed, 0x2 means the model was replaced and
 * 0x4 means a full refresh. setViewModel, onFieldChange and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears the bits under the same lock before touching views.
 * The constructor ends with invalidateAll, so the first pass applies every binding.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

public class FExploreBindingImpl extends FExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 (root RelativeLayout) and 1
        // (ImageView) carry no id, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.siv, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-element array, indexes 0 to 5,
        // matching the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the slot map: 4 is siv, 3 is toolbar, 2 is the status bar view
        // and 5 is vp. The field count of 1 covers myCommunityShow, which is registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag once the view is captured, so the view no longer carries lookup data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other bits. 0x4 falls inside both the 0x7
                // and 0x6 masks, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id sent by notifyPropertyChanged for the view model. Any other id
        // returns false, telling the caller the variable was not handled here.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new model refreshes both visibility and
            // the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in executeBindings through
        // updateRegistration(0, ...). Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyCommunityShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyCommunityShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMyCommunityShow, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.dflzm.vehicleowner.ui.explore.ExploreViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMyCommunityShowGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCommunityClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMyCommunityShow = null;

        // Example: if only myCommunityShow changed, dirtyFlags is 0x1. Then 0x1 & 0x7 is nonzero,
        // so visibility is re-read, but 0x1 & 0x6 is 0, so the click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.myCommunityShow
                    viewModelMyCommunityShow = viewModel.myCommunityShow;
                }
                // Runs even when the field is null, so the listener moves to the current model's
                // field and any listener on a previous model's field is dropped.
                updateRegistration(0, viewModelMyCommunityShow);


                if (viewModelMyCommunityShow != null) {
                    // read viewModel.myCommunityShow.get()
                    viewModelMyCommunityShowGet = viewModelMyCommunityShow.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myCommunityClick
                    viewModelMyCommunityClick = viewModel.myCommunityClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing model or
            // value therefore leaves the image shown.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyCommunityShowGet));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the command as read, null when there is no model, so the view's click
            // handling always reflects the current model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMyCommunityClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myCommunityShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
