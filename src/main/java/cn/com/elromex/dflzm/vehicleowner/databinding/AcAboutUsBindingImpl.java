/*
 * Connects the about-us screen's views to AboutUsViewModel. It maps seven views, including an
 * embedded white toolbar binding, and keeps four dirty bits: the content field, the isShowContent
 * field, the view model itself and a full refresh. Setters and field listeners only set bits and
 * request a rebind. executeBindings later reads the bits, re-subscribes to the view model's
 * observable fields, and updates the text, visibility, click commands and toolbar model. Each of
 * these updates runs only when a matching bit is set.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

public class AcAboutUsBindingImpl extends AcAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indexes 0 to 6; the toolbar include sits inside the root at index 0 and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {4},
            new int[] {cn.com.elromex.dflzm.vehicleowner.R.layout.layout_toolbar_white});
        // Views with ids but no expressions are still captured, tv_version into slot 5 and
        // ll_phone into slot 6, and handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.tv_version, 5);
        sViewsWithIds.put(cn.com.elromex.dflzm.vehicleowner.R.id.ll_phone, 6);
    }
    // views
    @NonNull
    private final LayoutToolbarWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root view tree once and fills the seven-slot array that the private
     * constructor unpacks.
     */
    public AcAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.content and 1 for viewModel.isShowContent,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LayoutToolbarWhiteBinding) bindings[4];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view is no longer marked as
        // awaiting binding.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag, and it falls inside every mask used later (0xd,
                // 0xe, 0xc), so all branches run on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the embedded toolbar still has bits to
            // apply.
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is inside masks 0xd, 0xe and 0xc, so a new model refreshes text,
            // visibility, clicks and the toolbar together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is content and 1 is
        // isShowContent; other slots cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowContent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the content as dirty; any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowContent, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutUsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIsShowContentGet = null;
        int viewModelIsShowContentViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand communitySpecificationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand privacyPolicyClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers content, viewModel and full refresh. For example, if only content
            // changes, dirtyFlags is 0x1: this branch runs but the 0xe and 0xc branches do not.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContentField = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContentField = viewModel.content;
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the model
                    // or field is null.
                    updateRegistration(0, viewModelContentField);
                    if (viewModelContentField != null) {
                        viewModelContent = viewModelContentField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowContent = null;
                    if (viewModel != null) {
                        // read viewModel.isShowContent
                        viewModelIsShowContent = viewModel.isShowContent;
                    }
                    updateRegistration(1, viewModelIsShowContent);
                    if (viewModelIsShowContent != null) {
                        viewModelIsShowContentGet = viewModelIsShowContent.get();
                    }
                    // A null value unboxes to 0, which equals View.VISIBLE, so the content text
                    // shows when isShowContent has no value.
                    viewModelIsShowContentViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelIsShowContentGet);
            }
            // The click commands are plain fields with no listener, so they are read again only
            // when the model itself changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communitySpecificationClick
                        communitySpecificationClick = viewModel.communitySpecificationClick;
                        // read viewModel.privacyPolicyClick
                        privacyPolicyClick = viewModel.privacyPolicyClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar binding receives the same view model object as this screen.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, privacyPolicyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, communitySpecificationClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowContentViewVISIBLEViewGONE);
        }
        // Applies the toolbar binding's own pending changes in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isShowContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
