/*
 * Implements the clock calendar binding. It maps the layout's views, nests a red toolbar binding
 * from an included layout, and keeps the list's visibility in step with the view model's
 * listVisibility field. Dirty bits in one long, changed only while synchronized on this, record
 * what needs refreshing. executeBindings reads and clears those bits, sets the list visibility and
 * the toolbar's view model, then runs the toolbar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the nested binding, so both
 * refresh together.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;

public class AcClockCalendarBindingImpl extends AcClockCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the number of binding slots. The include sits under the root view in slot 0 and
        // takes slot 2, and the views with ids take slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_red"},
            new int[] {2},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.view_calender, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding mboundView0;

    public AcClockCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcClockCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and slot 0 is listVisibility; the list view comes
        // from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (cn.com.elromex.module_attendance_card.weight.ListViewForScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            );
        this.list.setTag(null);
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarRedBinding) bindings[2];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, matched by both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its views are filled on the first pass.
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
        // Pending work in the nested toolbar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model: it re-reads listVisibility under mask 0x7 and passes
            // the model to the toolbar under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes under the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other localFieldId returns false.
                return onChangeViewModelListVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks the list visibility dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelListVisibilityGet = null;
        int viewModelListVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelListVisibility = null;
        cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any change re-reads listVisibility and re-registers slot 0 on
        // the current field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.listVisibility;
                }
                updateRegistration(0, viewModelListVisibility);


                // A missing view model, field or value leaves a null Integer; safeUnbox turns that
                // into 0, which setVisibility treats as View.VISIBLE.
                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.get()
                    viewModelListVisibilityGet = viewModelListVisibility.get();
                }


                // read safeUnbox(viewModel.listVisibility.get())
                viewModelListVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.list.setVisibility(viewModelListVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The calendar view model itself is handed to the toolbar, but only when the model
            // changed or on a full refresh (0x6).
            this.mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings after its view model has been set in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
