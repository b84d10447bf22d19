/*
 * Links TestDriveViewModel to the ac_test_drive views. The date and distributor texts follow the
 * observable timeString and distributor, the two rows run timeClick and disClick, and the included
 * white toolbar is handed the same view model. setViewModel, invalidateAll and the field-change
 * callbacks record changes as bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits and updates only the views they select. Each pass re-registers the watched
 * ObservableFields for the current view model and ends by running the toolbar's own bindings.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.testDrive.TestDriveViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Test drive form in a drawer layout: the date and distributor rows run their commands and
 * show timeString and distributor; the option groups of the end drawer are found by id.
 */
public class AcTestDriveBindingImpl extends AcTestDriveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the drawer (root), 1 the content column, 2 the date row, 3 the date,
        // 4 the distributor row, 5 the distributor, 6 the included toolbar, then by id 7 rg,
        // 8 rb1, 9 rb2, 10 ivChange, 11 rgPin, 12 rgDrive, 13 rgRule, 14 rgModel and 15 btSure.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 1 contains an include of layout_toolbar_white, and that
        // the include's binding belongs in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_white"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar_white});
        // These views have ids but no expressions; mapBindings fills their slots by looking up
        // these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.iv_change, 10);
        sViewsWithIds.put(R.id.rg_pin, 11);
        sViewsWithIds.put(R.id.rg_drive, 12);
        sViewsWithIds.put(R.id.rg_rule, 13);
        sViewsWithIds.put(R.id.rg_model, 14);
        sViewsWithIds.put(R.id.bt_sure, 15);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns a 16-element array indexed by the slots
     * listed above; the private constructor casts from it.
     */
    public AcTestDriveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcTestDriveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 timeString, 1 distributor.
        super(bindingComponent, root, 2
            , (Button) bindings[15]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[10]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[11]
            , (RadioGroup) bindings[13]
            );
        // Slot 6 holds a binding rather than a view; setContainedBinding attaches it to this
        // binding as its container.
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        // Clearing the tag removes the marker that was used to find this view while mapping.
        this.drawer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It matches each of the masks 0xf, 0xd, 0xe and 0xc, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated as well.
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
        // Pending work in the toolbar also counts, so a caller waiting for a settled state waits
        // for the toolbar too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts, the same id later passed to
        // notifyPropertyChanged. Any other id returns false to tell the caller it was ignored.
        if (2 == variableId) {
            setViewModel((TestDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestDriveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within the 0xc, 0xd and 0xe masks. A new view model therefore
            // refreshes the commands, the toolbar and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistributor((ObservableField<String>) object, fieldId);
        }
        // Returning true means the change dirtied this binding and a rebind is wanted; unknown
        // slots return false.
        return false;
    }
    private boolean onChangeViewModelTimeString(ObservableField<String> ViewModelTimeString, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside mask 0xd but not 0xe or 0xc, so only the date text is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistributor(ObservableField<String> ViewModelDistributor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside mask 0xe only, so just the distributor text updates.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, these locals stay null, and those nulls are what get bound.
        ObservableField<String> viewModelTimeString = null;
        String viewModelTimeStringGet = null;
        ObservableField<String> viewModelDistributor = null;
        String viewModelDistributorGet = null;
        BindingCommand viewModelDisClick = null;
        BindingCommand viewModelTimeClick = null;
        TestDriveViewModel viewModel = mViewModel;

        // 0xf covers all four bits, and each inner mask is a subset of it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is timeString, viewModel or the catch-all bit. Example: after timeString.set,
            // dirtyFlags is 0x1, so only this branch and the date text run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeString
                        viewModelTimeString = viewModel.timeString;
                    }
                    // Re-registering slot 0 moves the listener from any old ObservableField to the
                    // current one, or drops it when the field is null.
                    updateRegistration(0, viewModelTimeString);


                    if (viewModelTimeString != null) {
                        // read viewModel.timeString.get()
                        viewModelTimeStringGet = viewModelTimeString.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distributor
                        viewModelDistributor = viewModel.distributor;
                    }
                    // Slot 1 gets the same treatment for distributor, so its changes arrive as
                    // localFieldId 1.
                    updateRegistration(1, viewModelDistributor);


                    if (viewModelDistributor != null) {
                        // read viewModel.distributor.get()
                        viewModelDistributorGet = viewModelDistributor.get();
                    }
            }
            // The commands and the toolbar depend only on the view model itself, so the field bits
            // 0x1 and 0x2 skip this branch.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disClick
                        viewModelDisClick = viewModel.disClick;
                        // read viewModel.timeClick
                        viewModelTimeClick = viewModel.timeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelTimeClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelDisClick, false);
        }
        // Example: after setViewModel, dirtyFlags holds 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, so both texts are set from the new view model.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelDistributorGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model was handed
        // over above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeString
        flag 1 (0x2L): viewModel.distributor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
