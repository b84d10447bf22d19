/*
 * Binds one point-record row: a root RelativeLayout holding three text views whose text comes from
 * the title, time and score observable fields of a PointItemViewModel. The constructor maps the
 * views from the inflated layout, clears their binding tags and marks everything dirty.
 * setViewModel and the three field listeners then OR bits into mDirtyFlags, all under the object
 * lock. executeBindings takes the bits and clears them in one step, re-reads only the fields whose
 * masks match, re-registers listeners on the current fields and pushes the strings into the views.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinder 绑定 点数记录BINDING
 */
public class ItemPointContentBindingImpl extends ItemPointContentBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are bound by id
     * alone, so mapBindings fills the array only from views tagged for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // ==========================================================================================================
    // 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法 - 构造方法
    // ==========================================================================================================
    public ItemPointContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root RelativeLayout and indices 1 to 3 are the text views the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPointContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields watched through
        // updateRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags mapBindings used to find each view removes them once the views are
        // held in fields.
        mboundView0.setTag(null);
        tvItemScore.setTag(null);
        tvTime.setTag(null);
        tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all three texts, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 appears in all three masks used in executeBindings (0x19, 0x1a, 0x1c), so
            // this one bit forces every text to rebind. For example, 0x10 & 0x19 = 0x10, which is
            // non-zero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change is recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout, and notifyPropertyChanged uses the same id. A
        // false return tells the caller that the variable was not taken.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so a new view model, including null, re-reads title,
            // time and score. For example, 0x8 & 0x1a = 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for title, 1 for time and 2
        // for score. Each handler sets its own dirty bit, and a true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals that the whole observable changed, which ObservableField reports
            // when its value is set. Any other id is ignored, and the false return causes no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelScore = null;
        java.lang.String viewModelScoreGet = null;

        // 0x1f covers all five flag bits, so the whole read section is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), view model (0x8) and all (0x10). If only time changed (flags
            // 0x2), 0x2 & 0x19 = 0, so the title is neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                // Runs even when the field is null: it moves the listener at slot 0 to the current
                // title field, or drops it, so a replaced view model's old field stops triggering
                // rebinds.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = ViewModelTitle.get();
                }
            }
            // 0x1a is time (0x2), view model and all. With flags 0x2, 0x2 & 0x1a = 0x2, so only
            // this branch and the matching setText run.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.time
                    ViewModelTime = ViewModel.time;
                }
                updateRegistration(1, ViewModelTime);


                if (ViewModelTime != null) {
                    // read ViewModel.time.get()
                    viewModelTimeGet = ViewModelTime.get();
                }
            }
            // 0x1c is score (0x4), view model and all. A null view model or field leaves
            // viewModelScoreGet null, and that null is what the view receives.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.score
                    ViewModelScore = ViewModel.score;
                }
                updateRegistration(2, ViewModelScore);


                if (ViewModelScore != null) {
                    // read ViewModel.score.get()
                    viewModelScoreGet = ViewModelScore.get();
                }
            }
        }
        // The write conditions reuse the read masks, so a view is updated only when its string was
        // freshly computed above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemScore, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.score
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
