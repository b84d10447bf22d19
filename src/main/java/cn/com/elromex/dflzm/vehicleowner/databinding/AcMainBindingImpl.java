/*
 * Keeps the ac_main views in step with a MainViewModel through a four-bit dirty mask in
 * mDirtyFlags: 0x1 for currentPosition, 0x2 for isShowBottom, 0x4 for a new view model and 0x8 for
 * a full invalidate. setViewModel and the two field listeners only set bits under the lock and ask
 * for a rebind. executeBindings later takes and clears the mask, re-reads the view model members
 * whose masks meet it, re-registers listeners on the observable fields and pushes the values into
 * the bottom bar views. The constructor must map the views and clear their tags before
 * invalidateAll, so the first pass applies every binding.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

/**
 * Binds ac_main to a MainViewModel: the bottom bar shows while isShowBottom is true, each of the
 * five tabs runs its click command, and the icon and label of the tab whose index equals
 * currentPosition are selected.
 */
public class AcMainBindingImpl extends AcMainBinding  {

    /**
     * No layouts are included in ac_main, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; only the fragment frame
     * is entered here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen slots: 0 the root, 1 the bottom bar, then per tab its row, icon and label
        // (community 2-4, service 5-7, home 8-10, mall 11-13, me 14-16), and 17 the fragment frame,
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bottom bar container; its visibility is the only binding driven by isShowBottom.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Row of the community tab, whose clicks run communityClick; rows in slots 5, 8, 11 and 14 do
     * the same for the other four tabs.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Community tab icon; it and the label in mboundView4 are selected only while currentPosition
     * is 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest slot 17, so bindings[17] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 currentPosition, 1 isShowBottom.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[17]
            );
        // mapBindings has already filled the array; each view's tag is cleared once the view is
        // stored, since the tags served only to locate the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Must come last: it sets bit 0x8 and asks for a rebind, so the first executeBindings
        // reaches views that are all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside each of the masks 0xc, 0xd and 0xe used
                // in executeBindings, so it alone makes every block run and other pending bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means executeBindings still has work.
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
        // 2 is BR.viewModel, the id MainActivity returns from initVariableId.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.main.MainViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.main.MainViewModel ViewModel) {
        // Null is allowed: the next pass then passes null commands and a null visibility, drops
        // both field listeners and treats the position as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model re-reads commands, position and
            // bottom visibility together.
            mDirtyFlags |= 0x4L;
        }
        // 2 is the viewModel property id, the same id setVariable accepts.
        notifyPropertyChanged(2);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments given to updateRegistration in executeBindings:
        // 0 for currentPosition, 1 for isShowBottom.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        // Only a change reported under field id 0 sets a bit; other ids return false and cause no
        // rebind. Example: setting currentPosition to 3 sets 0x1, and the next pass runs only the
        // 0xd blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBottom, int fieldId) {
        // Bit 0x2 reaches only the 0xe blocks, so a visibility change leaves click commands and
        // tab selection alone.
        if (fieldId == 0) {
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
        // Takes and clears the mask in one locked step, so a bit set by a listener while this pass
        // runs stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        cn.com.elromex.dflzm.vehicleowner.ui.main.MainViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommunityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHomeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMallClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPosition = null;
        java.lang.Integer viewModelCurrentPositionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet = 0;
        boolean viewModelCurrentPositionInt0 = false;
        boolean viewModelCurrentPositionInt1 = false;
        boolean viewModelCurrentPositionInt2 = false;
        boolean viewModelCurrentPositionInt3 = false;
        boolean viewModelCurrentPositionInt4 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBottom = null;
        java.lang.Boolean viewModelIsShowBottomGet = null;

        // 0xf is the union of all four bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields, so they are read again only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityClick
                        viewModelCommunityClick = viewModel.communityClick;
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                        // read viewModel.homeClick
                        viewModelHomeClick = viewModel.homeClick;
                        // read viewModel.mallClick
                        viewModelMallClick = viewModel.mallClick;
                        // read viewModel.myClick
                        viewModelMyClick = viewModel.myClick;
                    }
            }
            // 0xd is currentPosition, viewModel or full invalidate. Example: mask 0x1 gives 0x1 &
            // 0xd = 0x1, so this block runs, while 0x1 & 0xc = 0 skips the command block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.currentPosition;
                    }
                    // Moves listener slot 0 to the current field; with no view model the field is
                    // null and the earlier listener is dropped, so an old view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelCurrentPosition);


                    // A null field leaves the value null, which safeUnbox below turns into 0.
                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.get()
                        viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.currentPosition.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGet);


                    // read viewModel.currentPosition.get() == 0 ... == 4. A null position unboxes
                    // to 0, so with no view model the community tab shows as selected.
                    viewModelCurrentPositionInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet) == (0);
                    viewModelCurrentPositionInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet) == (1);
                    viewModelCurrentPositionInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet) == (2);
                    viewModelCurrentPositionInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet) == (3);
                    viewModelCurrentPositionInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet) == (4);
            }
            // 0xe is isShowBottom, viewModel or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBottom
                        viewModelIsShowBottom = viewModel.isShowBottom;
                    }
                    // As with slot 0, listener slot 1 follows the isShowBottom field of the
                    // current view model.
                    updateRegistration(1, viewModelIsShowBottom);


                    // A null field leaves viewModelIsShowBottomGet null for the isVisible call
                    // below.
                    if (viewModelIsShowBottom != null) {
                        // read viewModel.isShowBottom.get()
                        viewModelIsShowBottomGet = viewModelIsShowBottom.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The bottom bar is gone when isShowBottom is false or null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelIsShowBottomGet);
        }
        // Runs on a new view model or a full invalidate only; with a null view model all five
        // commands are null.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCommunityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelServiceClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelHomeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelMallClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelMyClick, false);
        }
        // Exactly one of the five comparisons is true for a position from 0 to 4; any other value,
        // such as 5 or -1, selects no tab.
        if ((dirtyFlags & 0xdL) != 0) {
            // Icon and label of a tab share one comparison, so they always change together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView3, viewModelCurrentPositionInt0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView4, viewModelCurrentPositionInt0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView6, viewModelCurrentPositionInt1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView7, viewModelCurrentPositionInt1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView9, viewModelCurrentPositionInt2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView10, viewModelCurrentPositionInt2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView12, viewModelCurrentPositionInt3);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView13, viewModelCurrentPositionInt3);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView15, viewModelCurrentPositionInt4);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView16, viewModelCurrentPositionInt4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPosition
        flag 1 (0x2L): viewModel.isShowBottom
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
