/*
 * Binds the basic-setup screen's views to a BasicSetupViewModel and its included white toolbar. A
 * 64-bit dirty mask records which inputs changed: setting the view model sets 0x4, a change to
 * findVersion sets 0x1, a change to curentVersionName sets 0x2, and invalidateAll sets 0x8.
 * executeBindings reads and clears that mask under the object lock, then refreshes only the view
 * groups whose mask test matches. The toolbar binding is invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this one.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcBasicSetupBindingImpl extends AcBasicSetupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root layout is slot 0, and the toolbar include sits in slot 6
        // under it; with no id map, views are found only through their binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {6},
            new int[] {cn.com.elromex.dflzm.vehicleowner.R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout accountSecurityLayout;
    @NonNull
    private final android.widget.TextView curentVersionNameView;
    @NonNull
    private final android.widget.RelativeLayout aboutUsLayout;
    @NonNull
    private final android.widget.TextView logoutView;

    public AcBasicSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 7-element array indexed by binding slot,
        // which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcBasicSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields this binding tracks, matching registration slots 0
        // (findVersion) and 1 (curentVersionName); slot 3 is the tvNewVersion text view kept by
        // the base class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.toolbarBinding = (LayoutToolbarWhiteBinding) bindings[6];
        // Registering the toolbar as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // again.
        this.rootLayout.setTag(null);
        this.accountSecurityLayout = (android.widget.RelativeLayout) bindings[1];
        this.accountSecurityLayout.setTag(null);
        this.curentVersionNameView = (android.widget.TextView) bindings[2];
        this.curentVersionNameView.setTag(null);
        this.aboutUsLayout = (android.widget.RelativeLayout) bindings[4];
        this.aboutUsLayout.setTag(null);
        this.logoutView = (android.widget.TextView) bindings[5];
        this.logoutView.setTag(null);
        this.tvNewVersion.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8: every mask in executeBindings (0xc, 0xd, 0xe) contains
                // 0x8, so all groups rerun, e.g. 0x8 & 0xd = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set by field changes; 0x4 lies inside all three masks, so a
            // new view model refreshes clicks and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFindVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurentVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFindVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelFindVersion, int fieldId) {
        // fieldId 0 means the whole value changed, which is how ObservableField reports set();
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurentVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurentVersionName, int fieldId) {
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
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFindVersionGet = null;
        cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewVersionClick = null;
        java.lang.String viewModelCurentVersionNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAccountSecurityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUsClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFindVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurentVersionName = null;

        // The four click commands depend only on the view model, so they are reread only when 0x4
        // or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountSecurityClick
                    viewModelAccountSecurityClick = viewModel.accountSecurityClick;
                    // read viewModel.newVersionClick
                    viewModelNewVersionClick = viewModel.newVersionClick;
                    // read viewModel.logoutClick
                    viewModelLogoutClick = viewModel.logoutClick;
                    // read viewModel.aboutUsClick
                    viewModelAboutUsClick = viewModel.aboutUsClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.findVersion
                    viewModelFindVersion = viewModel.findVersion;
                }
                // Moves the slot-0 listener to the current findVersion object, or removes it when
                // that object is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelFindVersion);


                // With a null view model or a null field, the text stays null and the view is
                // cleared.
                if (viewModelFindVersion != null) {
                    // read viewModel.findVersion.get()
                    viewModelFindVersionGet = viewModelFindVersion.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.curentVersionName
                    viewModelCurentVersionName = viewModel.curentVersionName;
                }
                updateRegistration(1, viewModelCurentVersionName);


                if (viewModelCurentVersionName != null) {
                    // read viewModel.curentVersionName.get()
                    viewModelCurentVersionNameGet = viewModelCurentVersionName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar receives the same view model instance; a null view model is passed
            // through as null.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.accountSecurityLayout, viewModelAccountSecurityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aboutUsLayout, viewModelAboutUsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logoutView, viewModelLogoutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNewVersion, viewModelNewVersionClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Bit 0x2 (a curentVersionName change) updates only this text, e.g. dirtyFlags 0x2 &
            // 0xe = 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curentVersionNameView, viewModelCurentVersionNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersion, viewModelFindVersionGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.findVersion
        flag 1 (0x2L): viewModel.curentVersionName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
