/*
 * Keeps one item_trip row in step with a TripItemViewModel. Each of the seven string observables
 * owns one dirty bit (0x1 to 0x40) and one registration slot (0 to 6); a new view model sets 0x80
 * and invalidateAll sets 0x100. Setters and change handlers only set bits, and executeBindings
 * takes them and rewrites each TextView whose own bit or one of the two shared bits is set. The
 * row's click command is not observed and is rebound only with a new view model or a full
 * invalidation.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;

/**
 * Binds one item_trip row to a TripItemViewModel: the date, start and end times and places,
 * mileage and duration; a click on the row opens the playback of that trip.
 */
public class ItemTripBindingImpl extends ItemTripBinding {

    /**
     * Null: there are no included layouts and no id-only views, so all eight views are found by
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 show, in order, date, startTime, startPosition, endTime,
     * endPosition, mileage and duration; mboundView0 is the row and carries the click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array by binding tag; no view goes to the base class,
        // which keeps none as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding on the root lets the library's getBinding find it from the row;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x100, so assigning it alone gives a full
                // pass, and that pass also covers any bits it overwrites.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from any setter, field change or invalidateAll until executeBindings takes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a TripItemViewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask that contains 0x100 also contains 0x80, so a new view model gets as full
            // a pass as invalidateAll, re-reading all seven fields and itemClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // If several setters or changes come before the rebind runs, their bits accumulate and one
        // executeBindings pass covers them all.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, from 0 date through 6
        // duration; a true result makes the library request a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only BR._all, the id a set on ObservableField reports, marks date (0x1); other ids
        // return false and no rebind follows. The six handlers below do the same with bits 0x2 to
        // 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelStartPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelEndPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field set while this pass runs leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null unless the block with their mask runs, and each local is used only
        // under that same mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartPosition = null;
        java.lang.String viewModelStartPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndPosition = null;
        java.lang.String viewModelEndPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;
        java.lang.String viewModelMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        // Read once, so every block of this pass uses the same view model even if setViewModel
        // runs meanwhile.
        cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripItemViewModel viewModel = mViewModel;

        // Each block tests its own bit plus 0x180; a mileage change alone gives dirtyFlags 0x20,
        // so only the 0x1a0 blocks run and only mboundView6 is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Called with null too, which drops the slot-0 listener; with a different
                    // field the listener moves to it, so after setViewModel the previous model's
                    // date no longer reaches this row.
                    updateRegistration(0, viewModelDate);


                    // A missing field leaves viewModelDateGet null, and setText then clears the
                    // date view.
                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(1, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startPosition
                        viewModelStartPosition = viewModel.startPosition;
                    }
                    updateRegistration(2, viewModelStartPosition);


                    if (viewModelStartPosition != null) {
                        // read viewModel.startPosition.get()
                        viewModelStartPositionGet = viewModelStartPosition.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(3, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPosition
                        viewModelEndPosition = viewModel.endPosition;
                    }
                    updateRegistration(4, viewModelEndPosition);


                    if (viewModelEndPosition != null) {
                        // read viewModel.endPosition.get()
                        viewModelEndPositionGet = viewModelEndPosition.get();
                    }
            }

            // mileage is shown as the string the view model holds; this binding applies no
            // formatting.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
                    updateRegistration(5, viewModelMileage);


                    if (viewModelMileage != null) {
                        // read viewModel.mileage.get()
                        viewModelMileageGet = viewModelMileage.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(6, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // itemClick is a plain field, so it is read only under 0x180.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Gated like the read above, so a text-only pass, where viewModelItemClick is still
            // null, leaves the existing click binding alone.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null date, from a missing view model or an unset field, is passed on as is; the
            // binding adapter skips the update when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartPositionGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndPositionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMileageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // All views are written after all reads, so one pass updates the row from a single set
            // of values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.startPosition
        flag 3 (0x8L): viewModel.endTime
        flag 4 (0x10L): viewModel.endPosition
        flag 5 (0x20L): viewModel.mileage
        flag 6 (0x40L): viewModel.duration
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
