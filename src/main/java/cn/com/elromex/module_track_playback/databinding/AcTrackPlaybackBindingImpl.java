/*
 * Keeps the track playback layout in step with a TrackPlaybackViewModel by tracking which of its
 * observable fields changed and rewriting only the views those fields feed. Each of nineteen
 * ObservableFields owns one local slot and one bit in mDirtyFlags. Setting the view model raises
 * bit 19 and invalidateAll raises bit 20; every update test also accepts those two bits, so either
 * one forces a full refresh. Field changes arrive through onFieldChange, which only marks bits.
 * executeBindings later takes the bits, re-reads and re-registers the marked fields, writes the
 * views, and then runs the included toolbar binding.
 */
package cn.com.elromex.module_track_playback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;

/**
 * Binds ac_track_playback to a TrackPlaybackViewModel: the toolbar include, the plate, driver
 * and time range, the time and speed shown during playback, the play button, the elapsed and
 * total play time, the speed multiple, the overview totals and the speed row, which is only
 * visible for a trip.
 */
public class AcTrackPlaybackBindingImpl extends AcTrackPlaybackBinding {

    /**
     * One included layout: the white toolbar layout, placed inside the view at index 0 and given
     * index 21 in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of slots in the bindings array, indexes 0 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {21},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // These views have an id but no expression. mapBindings files them under indexes 22 to 25,
        // so the base class can hand out map_view, rl_play_time_speed, seek_bar and rl_multiple as
        // public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 22);
        sViewsWithIds.put(R.id.rl_play_time_speed, 23);
        sViewsWithIds.put(R.id.seek_bar, 24);
        sViewsWithIds.put(R.id.rl_multiple, 25);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * These views carry expressions but have no id, so they get no public field. mboundView01 is
     * the root LinearLayout at index 0, and mboundView17 is the LinearLayout whose visibility
     * follows bottomVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree once and collects the
     * tagged, included and id'd views into a 26-entry array, indexed as in sIncludes and
     * sViewsWithIds.
     */
    public AcTrackPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcTrackPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, one per ObservableField registered in
        // executeBindings. The array indexes passed here line up with the parent constructor's
        // parameters: ivPlay is at 7, tvPlate at 1, tv8 at 6, tvStartTime at 8 and tvEndTime at 9.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[7]
            , (com.amap.api.maps.MapView) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The toolbar include's binding is marked as contained in this one, so its rebind requests
        // go through this binding.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[21];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the marker the layout used so mapBindings could find that
        // view.
        this.mboundView01.setTag(null);
        this.tvPlate.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tv8.setTag(null);
        this.ivPlay.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tv4.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        // Stores this binding on the root view, so it can be retrieved later from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full bind. No view shows view model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 20 alone instead of OR-ing. Bit 20 is enough because
     * every update test in executeBindings includes it through the 0x180000 part of its mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The toolbar include keeps its own dirty bits, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        // requestRebind only schedules executeBindings. Views change on a later frame or on
        // executePendingBindings, not here.
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the toolbar include still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so a caller that sets variables
     * by id can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 19 so the next executeBindings reads the new one. Bit 19
     * matches every field block and the toolbar block, so all views are rewritten even when the
     * new model's fields hold the same values. A null model is accepted: every text is then set to
     * null and the speed row becomes visible.
     */
    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners on the Bindable viewModel property of this binding, separately from
        // the dirty-bit rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar include, so its lifecycle-aware bindings follow this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number that executeBindings gave to updateRegistration. Slot 0 is
     * plateNo and slot 18 is averageSpeed, in the same order as the dirty bits. Returns true when
     * a bit was marked, so the base class schedules a rebind. An unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelETime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUcPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUcPlaySpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMultipleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConsumingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTotalFuel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTotalFuelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAverageFuelConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAverageFuelConsumptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBottomVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMaxSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMinSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelAverageSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so only that id marks bit 0. Any other
     * id is ignored and returns false.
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
     * Same pattern with bit 1. The remaining handlers use bits 2 to 18 in slot order, one bit per
     * field.
     */
    private boolean onChangeViewModelDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelETime(androidx.databinding.ObservableField<java.lang.String> ViewModelETime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUcPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcPlaySpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelUcPlaySpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultipleText(androidx.databinding.ObservableField<java.lang.String> ViewModelMultipleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelConsumingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalFuel(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalFuelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFuelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageFuelConsumption(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageFuelConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageFuelConsumptionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageFuelConsumptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the one Integer field. Its bit 15 drives the visibility of mboundView17
     * rather than a text.
     */
    private boolean onChangeViewModelBottomVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBottomVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelMinSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit, 18. Bits 19 and 20 are raised only by setViewModel and invalidateAll,
     * never by a field callback.
     */
    private boolean onChangeViewModelAverageSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A field that changes while views are being
     * written raises a fresh bit and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A read is skipped when the model or the field is null, and
        // the matching view then receives null.
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
        java.lang.String viewModelPlateNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDriverName = null;
        java.lang.String viewModelDriverNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSTime = null;
        java.lang.String viewModelSTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelETime = null;
        java.lang.String viewModelETimeGet = null;
        cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackViewModel.UIChangeObservable viewModelUc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUcPlayTime = null;
        java.lang.String viewModelUcPlayTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUcPlaySpeed = null;
        java.lang.String viewModelUcPlaySpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMultipleText = null;
        java.lang.String viewModelMultipleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMileage = null;
        java.lang.String viewModelTotalMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsumingTime = null;
        java.lang.String viewModelConsumingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFuel = null;
        java.lang.String viewModelTotalFuelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFuelTitle = null;
        java.lang.String viewModelTotalFuelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAverageFuelConsumption = null;
        java.lang.String viewModelAverageFuelConsumptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAverageFuelConsumptionTitle = null;
        java.lang.String viewModelAverageFuelConsumptionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBottomVisibility = null;
        java.lang.Integer viewModelBottomVisibilityGet = null;
        int viewModelBottomVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxSpeed = null;
        java.lang.String viewModelMaxSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinSpeed = null;
        java.lang.String viewModelMinSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAverageSpeed = null;
        java.lang.String viewModelAverageSpeedGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlay = null;
        // Read once into a local, so a setViewModel call during this pass cannot change the model
        // halfway through.
        cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0 to 20. When none of them is set, nothing is read, and the write
        // blocks below are skipped too because each tests a subset of these bits.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Worked example: after a plateNo change, dirtyFlags is 0x1. 0x1 & 0x180001 is
            // non-zero, so plateNo is re-read; 0x1 & 0x180002 is zero, so driverName is not. Bits
            // 19 and 20 (0x180000) appear in every mask, so a model change or invalidateAll
            // re-reads every field.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNo
                        viewModelPlateNo = viewModel.plateNo;
                    }
                    // Re-registering moves the slot 0 listener to the current field and drops the
                    // one on the previous model's field. With a null field, the slot is simply
                    // cleared.
                    updateRegistration(0, viewModelPlateNo);


                    if (viewModelPlateNo != null) {
                        // read viewModel.plateNo.get()
                        viewModelPlateNoGet = viewModelPlateNo.get();
                    }
            }

            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.driverName;
                    }
                    updateRegistration(1, viewModelDriverName);


                    if (viewModelDriverName != null) {
                        // read viewModel.driverName.get()
                        viewModelDriverNameGet = viewModelDriverName.get();
                    }
            }

            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sTime
                        viewModelSTime = viewModel.sTime;
                    }
                    updateRegistration(2, viewModelSTime);


                    if (viewModelSTime != null) {
                        // read viewModel.sTime.get()
                        viewModelSTimeGet = viewModelSTime.get();
                    }
            }

            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eTime
                        viewModelETime = viewModel.eTime;
                    }
                    updateRegistration(3, viewModelETime);


                    if (viewModelETime != null) {
                        // read viewModel.eTime.get()
                        viewModelETimeGet = viewModelETime.get();
                    }
            }

            // uc has no slot of its own; only its playTime and playSpeed fields are observed. uc
            // is read again in each of the two blocks because either block may run without the
            // other.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc
                        viewModelUc = viewModel.uc;
                    }


                    if (viewModelUc != null) {
                        // read viewModel.uc.playTime
                        viewModelUcPlayTime = viewModelUc.playTime;
                    }
                    // Slot 4 listens on uc.playTime, which is written to mboundView5.
                    updateRegistration(4, viewModelUcPlayTime);


                    if (viewModelUcPlayTime != null) {
                        // read viewModel.uc.playTime.get()
                        viewModelUcPlayTimeGet = viewModelUcPlayTime.get();
                    }
            }

            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc
                        viewModelUc = viewModel.uc;
                    }


                    if (viewModelUc != null) {
                        // read viewModel.uc.playSpeed
                        viewModelUcPlaySpeed = viewModelUc.playSpeed;
                    }
                    // Slot 5 listens on uc.playSpeed, which is written to tv8.
                    updateRegistration(5, viewModelUcPlaySpeed);


                    if (viewModelUcPlaySpeed != null) {
                        // read viewModel.uc.playSpeed.get()
                        viewModelUcPlaySpeedGet = viewModelUcPlaySpeed.get();
                    }
            }

            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(6, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }

            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(7, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }

            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multipleText
                        viewModelMultipleText = viewModel.multipleText;
                    }
                    updateRegistration(8, viewModelMultipleText);


                    if (viewModelMultipleText != null) {
                        // read viewModel.multipleText.get()
                        viewModelMultipleTextGet = viewModelMultipleText.get();
                    }
            }

            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMileage
                        viewModelTotalMileage = viewModel.totalMileage;
                    }
                    updateRegistration(9, viewModelTotalMileage);


                    if (viewModelTotalMileage != null) {
                        // read viewModel.totalMileage.get()
                        viewModelTotalMileageGet = viewModelTotalMileage.get();
                    }
            }

            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumingTime
                        viewModelConsumingTime = viewModel.consumingTime;
                    }
                    updateRegistration(10, viewModelConsumingTime);


                    if (viewModelConsumingTime != null) {
                        // read viewModel.consumingTime.get()
                        viewModelConsumingTimeGet = viewModelConsumingTime.get();
                    }
            }

            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFuel
                        viewModelTotalFuel = viewModel.totalFuel;
                    }
                    updateRegistration(11, viewModelTotalFuel);


                    if (viewModelTotalFuel != null) {
                        // read viewModel.totalFuel.get()
                        viewModelTotalFuelGet = viewModelTotalFuel.get();
                    }
            }

            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFuelTitle
                        viewModelTotalFuelTitle = viewModel.totalFuelTitle;
                    }
                    updateRegistration(12, viewModelTotalFuelTitle);


                    if (viewModelTotalFuelTitle != null) {
                        // read viewModel.totalFuelTitle.get()
                        viewModelTotalFuelTitleGet = viewModelTotalFuelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageFuelConsumption
                        viewModelAverageFuelConsumption = viewModel.averageFuelConsumption;
                    }
                    updateRegistration(13, viewModelAverageFuelConsumption);


                    if (viewModelAverageFuelConsumption != null) {
                        // read viewModel.averageFuelConsumption.get()
                        viewModelAverageFuelConsumptionGet = viewModelAverageFuelConsumption.get();
                    }
            }

            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageFuelConsumptionTitle
                        viewModelAverageFuelConsumptionTitle = viewModel.averageFuelConsumptionTitle;
                    }
                    updateRegistration(14, viewModelAverageFuelConsumptionTitle);


                    if (viewModelAverageFuelConsumptionTitle != null) {
                        // read viewModel.averageFuelConsumptionTitle.get()
                        viewModelAverageFuelConsumptionTitleGet = viewModelAverageFuelConsumptionTitle.get();
                    }
            }

            // Mask 0x188000 follows the same rule: field bit 0x8000 joined with 0x180000. The
            // masks 0x190000, 0x1a0000 and 0x1c0000 below do the same for bits 16, 17 and 18.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisibility
                        viewModelBottomVisibility = viewModel.bottomVisibility;
                    }
                    updateRegistration(15, viewModelBottomVisibility);


                    // safeUnbox turns a null Integer into 0. With no model or an unset field the
                    // value is 0, which is View.VISIBLE, so the row is shown.
                    if (viewModelBottomVisibility != null) {
                        // read viewModel.bottomVisibility.get()
                        viewModelBottomVisibilityGet = viewModelBottomVisibility.get();
                    }
                    // read safeUnbox(viewModel.bottomVisibility.get())
                    viewModelBottomVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisibilityGet);
            }

            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxSpeed
                        viewModelMaxSpeed = viewModel.maxSpeed;
                    }
                    updateRegistration(16, viewModelMaxSpeed);


                    if (viewModelMaxSpeed != null) {
                        // read viewModel.maxSpeed.get()
                        viewModelMaxSpeedGet = viewModelMaxSpeed.get();
                    }
            }

            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minSpeed
                        viewModelMinSpeed = viewModel.minSpeed;
                    }
                    updateRegistration(17, viewModelMinSpeed);


                    if (viewModelMinSpeed != null) {
                        // read viewModel.minSpeed.get()
                        viewModelMinSpeedGet = viewModelMinSpeed.get();
                    }
            }

            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageSpeed
                        viewModelAverageSpeed = viewModel.averageSpeed;
                    }
                    updateRegistration(18, viewModelAverageSpeed);


                    if (viewModelAverageSpeed != null) {
                        // read viewModel.averageSpeed.get()
                        viewModelAverageSpeedGet = viewModelAverageSpeed.get();
                    }
            }
            // The play command is not observable. It is read only when the model itself is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.play
                        viewModelPlay = viewModel.play;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180000L) != 0) {

            // The whole model is passed to the include as its toolbar view model. This and the
            // click command below run only when bit 19 or 20 is set.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Re-setting the click command on ivPlay replaces the earlier one, so after a model
            // change the button invokes the new model's play command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPlay, viewModelPlay, false);
        }
        // Each write uses the same mask as its read, so every view is set only from a value read
        // in this same pass.
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Views with no id: mboundView2 shows driverName, mboundView3 sTime, mboundView4 eTime
            // and mboundView5 uc.playTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDriverNameGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSTimeGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelETimeGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUcPlayTimeGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv8, viewModelUcPlaySpeedGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // tvStartTime and tvEndTime take startTime and endTime, which are separate fields from
            // sTime and eTime above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // mboundView10 shows multipleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMultipleTextGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // tv1 to tv7 take totalMileage, consumingTime, totalFuel, averageFuelConsumption,
            // maxSpeed, minSpeed and averageSpeed. The two title fields go to mboundView14 and
            // mboundView16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelTotalMileageGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelConsumingTimeGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelTotalFuelGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalFuelTitleGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelAverageFuelConsumptionGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelAverageFuelConsumptionTitleGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The raw integer is applied as a visibility, so bottomVisibility must hold a View
            // constant such as View.VISIBLE or View.GONE.
            this.mboundView17.setVisibility(viewModelBottomVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, viewModelMaxSpeedGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, viewModelMinSpeedGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv7, viewModelAverageSpeedGet);
        }
        // Runs the include's pending bindings last, after its toolbar view model has been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNo
        flag 1 (0x2L): viewModel.driverName
        flag 2 (0x4L): viewModel.sTime
        flag 3 (0x8L): viewModel.eTime
        flag 4 (0x10L): viewModel.uc.playTime
        flag 5 (0x20L): viewModel.uc.playSpeed
        flag 6 (0x40L): viewModel.startTime
        flag 7 (0x80L): viewModel.endTime
        flag 8 (0x100L): viewModel.multipleText
        flag 9 (0x200L): viewModel.totalMileage
        flag 10 (0x400L): viewModel.consumingTime
        flag 11 (0x800L): viewModel.totalFuel
        flag 12 (0x1000L): viewModel.totalFuelTitle
        flag 13 (0x2000L): viewModel.averageFuelConsumption
        flag 14 (0x4000L): viewModel.averageFuelConsumptionTitle
        flag 15 (0x8000L): viewModel.bottomVisibility
        flag 16 (0x10000L): viewModel.maxSpeed
        flag 17 (0x20000L): viewModel.minSpeed
        flag 18 (0x40000L): viewModel.averageSpeed
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
