/*
 * Binds a GeneralMsgViewModel to a message screen that has an included white toolbar, a refresh
 * layout, a list, two toggled panels, a count label and a clickable text. The view model and its
 * four observable fields each own one bit in mDirtyFlags, and the setter and field-change handlers
 * set those bits and ask for a rebind. executeBindings takes the bits and clears them under a
 * lock, reads only the dirty values, and writes them into the views. Invalidation, pending checks,
 * the lifecycle owner and binding execution are all passed on to the included toolbar binding, so
 * it stays in step with this one.
 */
package cn.com.elromex.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcGeneralMsgBindingImpl extends AcGeneralMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the eight-element array that mapBindings fills; the toolbar layout
        // included under the root (slot 0) places its binding at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Views that have ids but no expressions get fixed slots: the refresh layout at 6 and the
        // list at 7. The constructor casts exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding headLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AcGeneralMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[8] indexed as laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcGeneralMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 must equal the number of registration ids (0 to 3) that executeBindings
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.headLayout = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[5];
        // Registering the toolbar as a contained binding ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.headLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags only served to locate views during mapping, so each bound view has its tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is part of every mask tested in executeBindings (0x30, 0x31, 0x32,
                // 0x34, 0x38), so a full invalidate runs every block. Assigning the value instead
                // of OR-ing it loses nothing for that reason.
                mDirtyFlags = 0x20L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending for this binding too.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (cn.com.elromex.module_message.BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_message.ui.generalMsg.GeneralMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.module_message.ui.generalMsg.GeneralMsgViewModel ViewModel) {
        // Flag 0x10 is part of every mask, so a new view model makes every field be read again and
        // every listener registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.com.elromex.module_message.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 0 count, 1
        // noMessageVisibility, 2 enable, 3 messageVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // Only a BR._all notification marks the field dirty and returns true, which lets the base
        // class schedule a rebind. Any other id is ignored.
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoMessageVisibility, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMessageVisibility, int fieldId) {
        if (fieldId == cn.com.elromex.module_message.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMessageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoMessageVisibility = null;
        cn.com.elromex.module_message.ui.generalMsg.GeneralMsgViewModel viewModel = mViewModel;
        int viewModelNoMessageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnable = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMessageVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetReadAllClick = null;
        java.lang.String viewModelCountGet = null;

        // 0x3f covers all six flags; when none is set, only the toolbar is executed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: count.set("3") sets only 0x1, so this block and the setText near the end
            // run, and no other view is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    // updateRegistration moves the listener to the current field, or drops it when
                    // the view model or field is null.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // setReadAllClick is a plain field with no listener, so it is re-read only when the
            // view model changes or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setReadAllClick
                        viewModelSetReadAllClick = viewModel.setReadAllClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMessageVisibility
                        viewModelNoMessageVisibility = viewModel.noMessageVisibility;
                    }
                    updateRegistration(1, viewModelNoMessageVisibility);


                    if (viewModelNoMessageVisibility != null) {
                        // read viewModel.noMessageVisibility.get()
                        viewModelNoMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMessageVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                    }
                    updateRegistration(2, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnable.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisibility
                        viewModelMessageVisibility = viewModel.messageVisibility;
                    }
                    updateRegistration(3, viewModelMessageVisibility);


                    if (viewModelMessageVisibility != null) {
                        // read viewModel.messageVisibility.get()
                        viewModelMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageVisibility.get());
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar binding receives the same view model object as its toolbar view model,
            // and the read-all command is attached to mboundView4.
            this.headLayout.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSetReadAllClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelNoMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model, viewModelCountGet stays null and the label is set to null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setEnabled(viewModelEnableGet);
        }
        // The toolbar's own pending bindings run after this binding's views are written.
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.noMessageVisibility
        flag 2 (0x4L): viewModel.enable
        flag 3 (0x8L): viewModel.messageVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
