/*
 * Keeps one remote control row in step with its item view model. setViewModel and changes to the
 * observed data field raise dirty bits. executeBindings clears those bits, re-subscribes to data,
 * reads the bean's icon, title and state text, and applies them together with the two click
 * commands. The icon and both texts always refresh together under the 0x7 mask, while the commands
 * are reapplied only for bits 0x2 or 0x4.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;

/**
 * Binds one item_remote_control row to a RemoteControlItemViewModel: the icon, title and state
 * text of its RemoteControlItemBean, and the open and close buttons. Bits: 0x1 data,
 * 0x2 viewModel, 0x4 full refresh.
 */
public class ItemRemoteControlBindingImpl extends ItemRemoteControlBinding {

    /**
     * Both tables are null: the row has no included layouts and no id-only views, so mapBindings
     * finds every view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the row, 1 the icon, 2 the title, 3 the state text, 4 ivKai and 5 ivGuan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes (ivGuan, ivKai) in that order, so slot 5 goes to ivGuan and
        // slot 4 to ivKai; swapping them would cross the two click commands.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivKai.setTag(null);
        this.ivGuan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone sets off both masks in executeBindings, 0x7 and 0x6, so every view
                // is rebound.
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
        // With no included layout, only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is in both masks, so replacing the view model re-subscribes data
            // and also rebinds kaiClick and guanClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemBean> ViewModelData, int fieldId) {
        // ObservableField.set notifies only when the new value is a different instance. Editing
        // fields of the current bean in place therefore reaches the row only through another
        // rebind.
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
        androidx.databinding.ObservableField<cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemBean> viewModelData = null;
        cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemBean viewModelDataGet = null;
        // The icon stays 0 when the view model, the field or the bean is null, and that 0 is what
        // setSrc receives.
        int viewModelDataIcon = 0;
        java.lang.String viewModelDataTitle = null;
        java.lang.String viewModelDataVehicleState = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKaiClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGuanClick = null;
        cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    // Moves the listener to the current view model's data field; a null field
                    // drops the old listener.
                    updateRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // A null bean leaves the title and state null, which clears both TextViews
                    // below.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().getIcon()
                        viewModelDataIcon = viewModelDataGet.getIcon();
                        // read viewModel.data.get().title
                        viewModelDataTitle = viewModelDataGet.title;
                        // read viewModel.data.get().getVehicleState()
                        viewModelDataVehicleState = viewModelDataGet.getVehicleState();
                    }
            }
            // The click commands are plain fields and are not observed, so they are reread only on
            // a new view model or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kaiClick
                        viewModelKaiClick = viewModel.kaiClick;
                        // read viewModel.guanClick
                        viewModelGuanClick = viewModel.guanClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivKai, viewModelKaiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGuan, viewModelGuanClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: data.set(newBean) gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero, the
            // icon, title and state are reapplied here, while 0x1 & 0x6 is 0, so the click
            // bindings are left as they were.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView1, viewModelDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataVehicleState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
