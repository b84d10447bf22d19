/*
 * Shows the password and gesture labels from AccountSecurityViewModel in two text views, and hands
 * its three click commands to the password, gesture and cancellation rows. A label change sets a
 * bit through onFieldChange, and a new view model sets 0x4. executeBindings then consumes those
 * bits and re-reads only what changed, re-reading the commands only on a new view model or a full
 * pass. Data flows one way: there are no editable fields and no inverse listeners. The included
 * toolbar shares the view model, the lifecycle owner and each invalidation, and its bindings run
 * at the end of each pass.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.AccountSecurityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Account security rows: the password and gesture rows show their labels from the view
 * model; each row runs its command.
 */
public class AcAccountSecurityBindingImpl extends AcAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the password row, 2 its label, 3 the gesture row, 4 its
        // label, 5 the cancellation row and 6 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar_white});
        // No view is collected by id alone; every slot comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;

    public AcAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots in the order of the static block, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 setPwd, 1 setGesturePwd.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[6];
        // A contained binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-pass bit 0x8 before the first pass,
        // so that pass reads both labels and all three commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: 0x8 alone covers every step, so any older bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountSecurityViewModel ViewModel) {
        // A null view model is allowed: the next pass unregisters both labels, empties both texts
        // and gives all three rows null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The casts hold because executeBindings registers only these two ObservableFields, in slots 0
     * and 1. An unknown slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSetPwd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetGesturePwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetPwd(ObservableField<String> ViewModelSetPwd, int fieldId) {
        // Only a whole-value change (fieldId 0, as ObservableField.set reports it) marks the label
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetGesturePwd(ObservableField<String> ViewModelSetGesturePwd, int fieldId) {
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
        // Because the bits are cleared under the lock, a label change that arrives mid-pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelSetPwd = null;
        String viewModelSetPwdGet = null;
        ObservableField<String> viewModelSetGesturePwd = null;
        String viewModelSetGesturePwdGet = null;
        BindingCommand viewModelAccountLogoutClick = null;
        BindingCommand viewModelChangePwdClick = null;
        BindingCommand viewModelSetGesturePwdClick = null;
        AccountSecurityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines setPwd (0x1), view model (0x4) and full pass (0x8). A gesture label
            // change alone (0x2) skips this block, so the password text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setPwd
                        viewModelSetPwd = viewModel.setPwd;
                    }
                    // Points slot 0 at the current field, or clears it on null, so an old view
                    // model's label stops marking this binding dirty.
                    updateRegistration(0, viewModelSetPwd);


                    if (viewModelSetPwd != null) {
                        // read viewModel.setPwd.get()
                        viewModelSetPwdGet = viewModelSetPwd.get();
                    }
            }

            // Mirrors the block above with bit 0x2 and slot 1 for the gesture label.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setGesturePwd
                        viewModelSetGesturePwd = viewModel.setGesturePwd;
                    }
                    updateRegistration(1, viewModelSetGesturePwd);


                    if (viewModelSetGesturePwd != null) {
                        // read viewModel.setGesturePwd.get()
                        viewModelSetGesturePwdGet = viewModelSetGesturePwd.get();
                    }
            }
            // The three commands are read together under 0xc. None of them is registered, so a
            // command changed on the same view model shows up only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLogoutClick
                        viewModelAccountLogoutClick = viewModel.accountLogoutClick;
                        // read viewModel.changePwdClick
                        viewModelChangePwdClick = viewModel.changePwdClick;
                        // read viewModel.setGesturePwdClick
                        viewModelSetGesturePwdClick = viewModel.setGesturePwdClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar takes this screen's view model as its own.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Row 1 takes the password change command, row 3 gesture setup and row 5 cancellation.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelChangePwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSetGesturePwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAccountLogoutClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the write when the label text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSetPwdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSetGesturePwdGet);
        }
        // Runs the toolbar's pending bindings after setToolbarViewModel, so they see the current
        // view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setPwd
        flag 1 (0x2L): viewModel.setGesturePwd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
