/*
 * Binds the text views and one click target of a screen to a HomeDataScreeningViewModel and keeps
 * them in step with six string ObservableFields on that model. Each change is recorded as a bit in
 * mDirtyFlags: 0x1 to 0x20 for the observed fields, 0x40 for a new view model and 0x80 for a full
 * invalidation. setViewModel and onFieldChange only set bits and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected fields, re-registers listeners on
 * them and pushes the values into the views. The static inflate and bind methods create an
 * instance over the f_home_data_screening layout.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.homeDataScreening.HomeDataScreeningViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FHomeDataScreeningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ll_content has an id but no binding expression, so it is mapped by id into slot 8 of the
        // bindings array rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 8);
    }

    @NonNull
    public final LinearLayout llContent;

    @Nullable
    private HomeDataScreeningViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvAverageFuelConsumption;
    @NonNull
    public final TextView tvAverageFuelConsumptionTitle;
    @NonNull
    public final TextView tvMonthFuel;
    @NonNull
    public final TextView tvMonthMile;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FHomeDataScreeningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves listener slots 0 to 5, one for each ObservableField registered in
        // executeBindings; these slot numbers are the localFieldId values that onFieldChange
        // switches on.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the binding tag lets the views keep no layout bookkeeping once they are mapped;
        // llContent is skipped because it is reached through its id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAverageFuelConsumption = (TextView) bindings[2];
        this.tvAverageFuelConsumption.setTag(null);
        this.tvAverageFuelConsumptionTitle = (TextView) bindings[3];
        this.tvAverageFuelConsumptionTitle.setTag(null);
        this.tvMonthFuel = (TextView) bindings[4];
        this.tvMonthFuel.setTag(null);
        this.tvMonthMile = (TextView) bindings[6];
        this.tvMonthMile.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views show the view model's values, or nulls
        // while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is included in every mask tested in executeBindings, so setting this bit
            // re-reads every field and refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that writers use means a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false, so the
        // caller can tell the variable does not belong to this binding.
        if (2 == variableId) {
            setViewModel((HomeDataScreeningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeDataScreeningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 also appears in every mask, so a new or null view model refreshes all
            // bindings in the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of this binding learn that its
        // view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public HomeDataScreeningViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field, for example slot 3
        // for time, and each handler marks only that field's bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvgFuelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMonthFuelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAvgFuel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMonthFuel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMonthMile((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAvgFuelTitle(ObservableField<String> ViewModelAvgFuelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change id that ObservableField sends on set; any
            // other id is ignored and returns false, so no rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMonthFuelTitle(ObservableField<String> ViewModelMonthFuelTitle, int fieldId) {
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

    private boolean onChangeViewModelAvgFuel(ObservableField<String> ViewModelAvgFuel, int fieldId) {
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

    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMonthFuel(ObservableField<String> ViewModelMonthFuel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMonthMile(ObservableField<String> ViewModelMonthMile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvgFuelTitleGet = null;
        java.lang.String viewModelMonthFuelTitleGet = null;
        ObservableField<String> viewModelMonthFuel = null;
        ObservableField<String> viewModelTime = null;
        java.lang.String viewModelMonthFuelGet = null;
        ObservableField<String> viewModelAvgFuel = null;
        BindingCommand viewModelItineraryReportClickCommand = null;
        HomeDataScreeningViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelAvgFuelGet = null;
        ObservableField<String> viewModelAvgFuelTitle = null;
        ObservableField<String> viewModelMonthMile = null;
        java.lang.String viewModelMonthMileGet = null;
        ObservableField<String> viewModelMonthFuelTitle = null;

        // Example: if only monthMile changed, dirtyFlags is 0x20, so 0x20 & 0xc1 is 0, this block
        // is skipped and only the 0xe0 blocks run.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avgFuelTitle
                    viewModelAvgFuelTitle = viewModel.avgFuelTitle;
                }
                // Moves listener slot 0 onto the current field. When viewModel is null, the field
                // is null and the slot stops listening to any old field.
                updateRegistration(0, viewModelAvgFuelTitle);


                // A missing field leaves the text null, so the title view is cleared rather than
                // keeping an old value.
                if (viewModelAvgFuelTitle != null) {
                    // read viewModel.avgFuelTitle.get()
                    viewModelAvgFuelTitleGet = viewModelAvgFuelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.monthFuelTitle
                    viewModelMonthFuelTitle = viewModel.monthFuelTitle;
                }
                updateRegistration(1, viewModelMonthFuelTitle);


                if (viewModelMonthFuelTitle != null) {
                    // read viewModel.monthFuelTitle.get()
                    viewModelMonthFuelTitleGet = viewModelMonthFuelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avgFuel
                    viewModelAvgFuel = viewModel.avgFuel;
                }
                updateRegistration(2, viewModelAvgFuel);


                if (viewModelAvgFuel != null) {
                    // read viewModel.avgFuel.get()
                    viewModelAvgFuelGet = viewModelAvgFuel.get();
                }
        }
        // The click command is a plain field rather than an observable one, so it is re-read only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itineraryReportClick
                    viewModelItineraryReportClickCommand = viewModel.itineraryReportClick;
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(3, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.monthFuel
                    viewModelMonthFuel = viewModel.monthFuel;
                }
                updateRegistration(4, viewModelMonthFuel);


                if (viewModelMonthFuel != null) {
                    // read viewModel.monthFuel.get()
                    viewModelMonthFuelGet = viewModelMonthFuel.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.monthMile
                    viewModelMonthMile = viewModel.monthMile;
                }
                updateRegistration(5, viewModelMonthMile);


                if (viewModelMonthMile != null) {
                    // read viewModel.monthMile.get()
                    viewModelMonthMileGet = viewModelMonthMile.get();
                }
        }
        // All values are read before any view is touched, so each setter below uses the snapshot
        // taken in this pass; a null command is passed on when there is no view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelItineraryReportClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each setter is guarded by the same mask as the read of its value, so a view is
            // written only when its value was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMonthFuelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageFuelConsumption, viewModelAvgFuelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageFuelConsumptionTitle, viewModelAvgFuelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthFuel, viewModelMonthFuelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthMile, viewModelMonthMileGet);
        }
    }

    /**
     * Goes through DataBindingUtil with the default component, which inflates
     * R.layout.f_home_data_screening and returns this binding type.
     */
    @NonNull
    public static FHomeDataScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeDataScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FHomeDataScreeningBinding>inflate(inflater, R.layout.f_home_data_screening, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FHomeDataScreeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeDataScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and wraps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.f_home_data_screening, null, false), bindingComponent);
    }

    @NonNull
    public static FHomeDataScreeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeDataScreeningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so a view inflated from any other layout is
        // rejected with a RuntimeException before any cast in the constructor can fail.
        if (!"layout/f_home_data_screening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FHomeDataScreeningBinding(bindingComponent, view);
    }
}
