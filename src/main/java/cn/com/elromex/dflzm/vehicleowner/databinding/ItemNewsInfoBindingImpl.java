/*
 * Keeps one news row in step with its item view model by means of dirty bits. setViewModel and the
 * change callbacks for title, isTop and time set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings swaps those bits out and refreshes just the views they cover,
 * registering listeners on the observable fields it reads so later set() calls come back through
 * onFieldChange. The constructor's invalidateAll triggers the first full pass, and isTop drives
 * the top badge's visibility directly.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One news row: title, time and the top badge follow the item and the row runs itemClick.
 * The picture is found by id and loaded by the list adapter.
 */
public class ItemNewsInfoBindingImpl extends ItemNewsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root row, 1 the title, 2 the top badge, 3 the time and 4 the
        // picture iv, found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the picture's view id to slot 4; the other slots come from the bound views' marker
        // tags.
        sViewsWithIds.put(R.id.iv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemNewsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, and the private constructor casts each to the view type it
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 title, 1 isTop, 2 time.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag used to find this view, since the binding now holds it directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18), so the row is fully rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the view model; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((NewsInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsInfoItemViewModel ViewModel) {
        // Assigned before bit 0x8 is set, so the pass that sees the bit reads this item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the binding's viewModel property are told before the scheduled rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the title, isTop and time slots used by updateRegistration;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with field id 0 for a whole-value change. Other ids return
        // false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(ObservableField<Integer> ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-pass sets bits for the next pass
        // instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<Integer> viewModelIsTop = null;
        Integer viewModelIsTopGet = null;
        int viewModelIsTopGetInt = 0;
        ObservableField<String> viewModelTime = null;
        String viewModelTimeGet = null;
        BindingCommand viewModelItemClick = null;
        NewsInfoItemViewModel viewModel = mViewModel;

        // Worked case: an isTop change alone sets 0x2. 0x2 & 0x1a is nonzero and 0x2 & 0x19, 0x2 &
        // 0x1c and 0x2 & 0x18 are 0, so just the badge visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            // 0x1a is the isTop bit 0x2 plus the view model bit 0x8 and the full-refresh bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTop
                        viewModelIsTop = viewModel.isTop;
                    }
                    // Moves the listener for local slot 1 onto the current isTop field.
                    updateRegistration(1, viewModelIsTop);


                    if (viewModelIsTop != null) {
                        // read viewModel.isTop.get()
                        viewModelIsTopGet = viewModelIsTop.get();
                    }


                    // read safeUnbox(viewModel.isTop.get())
                    viewModelIsTopGetInt = ViewDataBinding.safeUnbox(viewModelIsTopGet);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // itemClick is a plain field, so just a new view model or a full refresh re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches itemClick to taps on the whole row.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or an unset title leaves this text value null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // isTop is used as a View visibility value, so it must hold VISIBLE, INVISIBLE or
            // GONE. A null view model or an unset isTop unboxes to 0, which is View.VISIBLE, so
            // the badge shows.
            this.mboundView2.setVisibility(viewModelIsTopGetInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model or an unset time leaves this text value null.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isTop
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
