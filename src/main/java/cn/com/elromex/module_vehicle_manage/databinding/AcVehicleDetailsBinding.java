/*
 * Binds the vehicle details layout to a VehicleDetailsViewModel, showing its plateNo, chassisNo
 * and engineNo observable strings in three TextViews and passing the same model to an included
 * white toolbar binding. Each change source sets one bit in mDirtyFlags: 0x1 for plate, 0x2 for
 * chassis, 0x4 for engine, 0x8 for a new view model and 0x10 for a full invalidation.
 * onFieldChange maps listener callbacks from the three fields back to their bits. executeBindings
 * later reads and clears those bits and refreshes only the views whose mask matches. setViewModel
 * and invalidateAll only mark bits and request a rebind; they never touch the views directly.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.vehicleDitails.VehicleDetailsViewModel;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcVehicleDetailsBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included under the root view at index 0; its binding lands in
     * slot 4 of the 12-slot view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 5 to 11 of the view array, so mapBindings can find views that
     * have ids but no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView etChassisNo;
    @NonNull
    public final TextView etEngineNo;
    @NonNull
    public final TextView etPlateNo;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    /**
     * Binding of the included toolbar; as a contained binding, its own pending work is flushed
     * from executeBindings and counted by hasPendingBindings.
     */
    @Nullable
    private final LayoutToolbarWhiteBinding mboundView4;
    @Nullable
    private VehicleDetailsViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x10, the
     * full-refresh bit, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvIv;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_white"}, new int[]{4},
                new int[]{R.layout.layout_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_iv, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.tv_change, 11);
    }

    public AcVehicleDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 is the number of observable registration slots, ids 0 to 2, used for plateNo,
        // chassisNo and engineNo.
        super(bindingComponent, root, 3);
        // Walks the inflated tree once and fills a 12-slot array: slot 0 is the root, 1 to 3 are
        // the bound text views, 4 is the included toolbar binding, and 5 to 11 are the id-only
        // views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, AcVehicleDetailsBinding.sIncludes, AcVehicleDetailsBinding.sViewsWithIds);
        this.etChassisNo = (TextView) mapBindings[2];
        // Bound views carry a binding tag from the layout, which is cleared once the view has been
        // captured.
        this.etChassisNo.setTag(null);
        this.etEngineNo = (TextView) mapBindings[3];
        this.etEngineNo.setTag(null);
        this.etPlateNo = (TextView) mapBindings[1];
        this.etPlateNo.setTag(null);
        this.iv1 = (ImageView) mapBindings[8];
        this.iv2 = (ImageView) mapBindings[10];
        this.ll = (LinearLayout) mapBindings[6];
        this.ll1 = (LinearLayout) mapBindings[7];
        this.ll2 = (LinearLayout) mapBindings[9];
        this.mboundView4 = (LayoutToolbarWhiteBinding) mapBindings[4];
        // Registers the toolbar binding as a child, so rebinding and lifecycle changes propagate
        // to it.
        this.setContainedBinding(this.mboundView4);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.tvChange = (TextView) mapBindings[11];
        this.tvIv = (TextView) mapBindings[5];
        this.setRootTag(root);
        // Forces a first full bind, so the text views are filled even if no field has changed yet.
        this.invalidateAll();
    }

    @NonNull
    public static AcVehicleDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcVehicleDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root whose tag matches this layout; any other view, including one with no
        // tag, throws.
        if ("layout/ac_vehicle_details_0".equals(view.getTag())) {
            return new AcVehicleDetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static AcVehicleDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcVehicleDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then goes through bind so that the same tag check applies.
        return bind(layoutInflater.inflate(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_vehicle_details, null, false), dataBindingComponent);
    }

    @NonNull
    public static AcVehicleDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcVehicleDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (AcVehicleDetailsBinding) DataBindingUtil.inflate(layoutInflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_vehicle_details, viewGroup, b, dataBindingComponent);
    }

    /**
     * n is the property id sent by the field; only 0, the whole-value change that
     * ObservableField.set reports, marks the chassis bit, and any other id is ignored with false.
     */
    private boolean onChangeViewModelChassisNo(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeViewModelEngineNo(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
            return true;
        }
    }

    /**
     * Same rule as the chassis handler but for bit 0x1; plateNo owns registration slot 0.
     */
    private boolean onChangeViewModelPlateNo(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving while the views are
        // being updated sets fresh bits for another pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VehicleDetailsViewModel mViewModel = this.mViewModel;
        String plateNoValue = null;
        String chassisNoValue = null;
        String engineNoValue = null;
        // 0x1F matches any of the five bits; each inner mask adds one field's own bit to 0x8 and
        // 0x10, so a new view model or a full refresh re-reads all three fields.
        if ((mDirtyFlags & 0x1FL) != 0L) {
            if ((mDirtyFlags & 0x19L) != 0L) {
                ObservableField<String> observableField;
                if (mViewModel != null) {
                    observableField = mViewModel.plateNo;
                } else {
                    observableField = null;
                }
                // Re-points listener slot 0 at the current plateNo field, or drops it when there
                // is no view model, so changes to an old model's field no longer reach this
                // binding.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    plateNoValue = observableField.get();
                }
            }
            if ((mDirtyFlags & 0x1AL) != 0L) {
                ObservableField<String> observableField2;
                if (mViewModel != null) {
                    observableField2 = mViewModel.chassisNo;
                } else {
                    observableField2 = null;
                }
                this.updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    chassisNoValue = observableField2.get();
                }
            }
            if ((mDirtyFlags & 0x1CL) != 0L) {
                ObservableField<String> observableField3;
                if (mViewModel != null) {
                    observableField3 = mViewModel.engineNo;
                } else {
                    observableField3 = null;
                }
                this.updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    engineNoValue = observableField3.get();
                }
            }
        }
        // Example: chassisNo.set fires, slot 1 sets bit 0x2, and the flags become 0x2; 0x2 & 0x1A
        // is nonzero but 0x2 & 0x1C and 0x2 & 0x19 are zero, so only the chassis view is
        // rewritten. With no view model, the value stays null and the view gets null text.
        if ((mDirtyFlags & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(this.etChassisNo, chassisNoValue);
        }
        if ((mDirtyFlags & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(this.etEngineNo, engineNoValue);
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.etPlateNo, plateNoValue);
        }
        // The toolbar gets the view model only when the model itself changed or on a full refresh
        // (0x18), not on field edits.
        if ((mDirtyFlags & 0x18L) != 0L) {
            this.mboundView4.setToolbarViewModel(mViewModel);
        }
        // Runs the included binding's pending work in the same pass, after its variable has been
        // set.
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The outer flags are clear, so any pending work can only come from the included toolbar.
        return this.mboundView4.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone is contained in every mask in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.mboundView4.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration slot given to updateRegistration in executeBindings; slots outside
        // 0 to 2 are not handled.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelEngineNo((ObservableField<String>) o, n2);
            }
            case 1: {
                return this.onChangeViewModelChassisNo((ObservableField<String>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelPlateNo((ObservableField<String>) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar observes with the same owner.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 2 is accepted; other ids return false so the caller knows the variable
        // was not taken.
        if (2 != n) {
            return false;
        }
        this.setViewModel((VehicleDetailsViewModel) o);
        return true;
    }

    public void setViewModel(@Nullable final VehicleDetailsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        // Notifies listeners of variable id 2, then schedules executeBindings, which sees bit 0x8
        // and refreshes all three texts and the toolbar.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public VehicleDetailsViewModel getViewModel() {
        return this.mViewModel;
    }
}
