/*
 * Binds one team list row to a VehicleTeamListItemViewModel: the teamName observable feeds tvName,
 * and the chooseClick command is attached to chooseView. mDirtyFlags uses 0x1 for a teamName
 * change, 0x2 for a new model and 0x4 for full invalidation. onFieldChange and setViewModel set
 * these bits, and executeBindings clears them and updates only the views whose masks match.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;

public class ItemVehicleTeamBindingImpl extends ItemVehicleTeamBinding {

    /**
     * Neither included layouts nor id-only views exist for this row, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView chooseView;

    public ItemVehicleTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views by index: the root layout at 0, tvName at 1 and chooseView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVehicleTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable can be registered: teamName, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseView = (android.widget.TextView) bindings[2];
        this.chooseView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings (0x6 and 0x7) include
                // it.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes executeBindings re-read both the command and teamName from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        // Only whole-field notifications count. A set() on teamName sets 0x1 and returns true, so
        // a rebind is scheduled.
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
        // Snapshot and clear happen under one lock, so changes that arrive mid-bind leave their
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTeamNameGet = null;
        cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListItemViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelChooseClick = null;

        // chooseClick is not observable, so its mask 0x6 leaves out the teamName bit. After
        // teamName.set("A") the flags are 0x1: this block and the click write are skipped, and
        // only tvName is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.chooseClick
                    ViewModelChooseClick = ViewModel.chooseClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.teamName
                    ViewModelTeamName = ViewModel.teamName;
                }
                // Re-targets the id 0 listener to the current teamName field, or removes it when
                // the model gives none, so later set() calls reach onFieldChange.
                updateRegistration(0, ViewModelTeamName);


                if (ViewModelTeamName != null) {
                    // read ViewModel.teamName.get()
                    ViewModelTeamNameGet = ViewModelTeamName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chooseView, ViewModelChooseClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, field or value reaches setText as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelTeamNameGet);
        }
    }
}
