/*
 * Keeps the f_time views in step with a TimeViewModel through a ten-bit dirty mask. Bits 0x1 to
 * 0x80 stand for eight observed ObservableField<String> values, 0x100 for the view model itself,
 * and 0x200 for a full refresh. setViewModel and the per-field change callbacks OR in bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, re-reads and
 * re-registers each field whose own bit or either upper bit is set, and writes only the views
 * those bits cover. The three click commands are read only when the view model changes or
 * everything is refreshed.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;

/**
 * Binds f_time to a TimeViewModel: the start and end dates, which open the date pickers, the
 * four totals with their titles, and the details button.
 */
public class FTimeBindingImpl extends FTimeBinding {

    /**
     * No included layouts and no id-only views: each of the ten slots is found through its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 and 2 the dates, 3, 4, 5 and 7 the totals, 6 and 8 the two
        // titles, and 9 the details button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observed ObservableField, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tv1 to tv4 were already assigned by the super constructor, so only their tags are
        // cleared here.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tv4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until a variable or field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full bind, because each test in executeBindings
                // includes 0x300 and so also matches this bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 alone re-reads all eight fields and the three commands, since every mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 are the indexes passed to updateRegistration, and field n sets
        // bit 1 << n; for example fuelsTitle, field 5, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFuels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFuelsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvgFuels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvgFuelsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a whole-field change (BR._all) sets a bit; returning true asks the base class to
        // rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiles(androidx.databinding.ObservableField<java.lang.String> ViewModelMiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimes(androidx.databinding.ObservableField<java.lang.String> ViewModelTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuels(androidx.databinding.ObservableField<java.lang.String> ViewModelFuels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFuelsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgFuels(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgFuels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgFuelsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgFuelsTitle, int fieldId) {
        // The last field handler; 0x80 is the highest field bit, just below the view model bit
        // 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change during the view writes
            // below sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMiles = null;
        java.lang.String viewModelMilesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimes = null;
        java.lang.String viewModelTimesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuels = null;
        java.lang.String viewModelFuelsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuelsTitle = null;
        java.lang.String viewModelFuelsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvgFuels = null;
        java.lang.String viewModelAvgFuelsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvgFuelsTitle = null;
        java.lang.String viewModelAvgFuelsTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnStartTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEndTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsClick = null;
        cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TimeViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; when none is set, nothing is read and every later write is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: after only endTime changes the mask is 0x2, so 0x2 & 0x301 is 0 and this
            // block is skipped while the 0x302 block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Watches the current startTime field as local field 0, replacing or dropping
                    // any earlier registration when the view model changed.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            // Each field has its own block, so one changed field never re-reads or re-registers
            // the others.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miles
                        viewModelMiles = viewModel.miles;
                    }
                    updateRegistration(2, viewModelMiles);


                    if (viewModelMiles != null) {
                        // read viewModel.miles.get()
                        viewModelMilesGet = viewModelMiles.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.times
                        viewModelTimes = viewModel.times;
                    }
                    updateRegistration(3, viewModelTimes);


                    if (viewModelTimes != null) {
                        // read viewModel.times.get()
                        viewModelTimesGet = viewModelTimes.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuels
                        viewModelFuels = viewModel.fuels;
                    }
                    updateRegistration(4, viewModelFuels);


                    if (viewModelFuels != null) {
                        // read viewModel.fuels.get()
                        viewModelFuelsGet = viewModelFuels.get();
                    }
            }

            // The titles are observed as well, so a title can change after the first bind;
            // fuelsTitle goes to the view in slot 6.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelsTitle
                        viewModelFuelsTitle = viewModel.fuelsTitle;
                    }
                    updateRegistration(5, viewModelFuelsTitle);


                    if (viewModelFuelsTitle != null) {
                        // read viewModel.fuelsTitle.get()
                        viewModelFuelsTitleGet = viewModelFuelsTitle.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgFuels
                        viewModelAvgFuels = viewModel.avgFuels;
                    }
                    updateRegistration(6, viewModelAvgFuels);


                    if (viewModelAvgFuels != null) {
                        // read viewModel.avgFuels.get()
                        viewModelAvgFuelsGet = viewModelAvgFuels.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgFuelsTitle
                        viewModelAvgFuelsTitle = viewModel.avgFuelsTitle;
                    }
                    updateRegistration(7, viewModelAvgFuelsTitle);


                    if (viewModelAvgFuelsTitle != null) {
                        // read viewModel.avgFuelsTitle.get()
                        viewModelAvgFuelsTitleGet = viewModelAvgFuelsTitle.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only on 0x100 or
            // 0x200; assigning a new command on the same view model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onStartTime
                        viewModelOnStartTime = viewModel.onStartTime;
                        // read viewModel.onEndTime
                        viewModelOnEndTime = viewModel.onEndTime;
                        // read viewModel.detailsClick
                        viewModelDetailsClick = viewModel.detailsClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The start and end date views get a click command here and their text below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnStartTime, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnEndTime, false);
            // Slot 9 gets a click command and no text binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDetailsClick, false);
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was just read; a null view model sets null text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tv1 to tv4 show miles, times, fuels and avgFuels in that order; the titles of the
            // last two go to slots 6 and 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelMilesGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelTimesGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelFuelsGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFuelsTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelAvgFuelsGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAvgFuelsTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel.miles
        flag 3 (0x8L): viewModel.times
        flag 4 (0x10L): viewModel.fuels
        flag 5 (0x20L): viewModel.fuelsTitle
        flag 6 (0x40L): viewModel.avgFuels
        flag 7 (0x80L): viewModel.avgFuelsTitle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
