/*
 * Binds the post detail screen to a PostDetailViewModel with the same dirty-flag scheme: observed
 * fields and setViewModel set bits, and executeBindings takes and clears them and writes only the
 * views whose masks match. An embedded toolbar binding is handled as a child: invalidation,
 * pending-state checks and the lifecycle owner are passed down to it, it receives the view model
 * in each 0x18 pass, and its own pass runs at the end of executeBindings. The list goes to a
 * RecyclerView adapter, and the refresh layout gets refresh and load-more commands.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;

/**
 * Post detail: the list shows the post and its comments, the input is two-way bound with
 * its hint, and send runs sendClick.
 */
public class AcPostDetailBindingImpl extends AcPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 smartRefreshLayout, 2 the list, 3 etInput, 4 send and 5 the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits under slot 0, the root, and its binding is stored in slot 5 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {5},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        // Null: every slot is filled from binding tags or from the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * Root LinearLayout; mboundView0 above is the included toolbar binding, not a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Receives the item binding, observableList and adapter whenever bit 0x1, 0x8 or 0x10 is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Send label; its click runs viewModel.sendClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etInput's text into viewModel.inputContent on each change; without a view model
        // or inputContent the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_community.ui.detail.PostDetailViewModel viewModel = mViewModel;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputContent = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    // The set notifies slot 1, so bit 0x2 is marked and the next pass writes the
                    // text back to etInput.
                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 entries: slots 0 to 4 for views and slot 5 for the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, in updateRegistration order: 0 observableList, 1 inputContent, 2
        // inputHint.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[5];
        // setContainedBinding makes the toolbar a child of this binding, so rebind requests from
        // the toolbar go through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.etInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 covers every mask, so a forced pass rewrites all views; the toolbar is
                // invalidated too, because its bits are kept apart from these.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.detail.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.detail.PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 triggers every branch except the one-time watcher setup, including handing the
            // new view model to the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes to the list reach this case through slot 0 and mark 0x1, which reruns
                // setAdapter.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes that arrive during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String viewModelInputContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputHint = null;
        java.lang.String viewModelInputHintGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendClick = null;
        cn.com.elromex.module_community.ui.detail.PostDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means list, view model or full invalidate. Example: adding an item to
            // observableList sets 0x1, so this branch and the later 0x19 branch re-read the list,
            // itemBinding and adapter and setAdapter runs again, while input text and hint stay
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // A null list, when no view model is set, drops the listener slot 0 held.
                    updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.inputContent;
                    }
                    updateRegistration(1, viewModelInputContent);


                    if (viewModelInputContent != null) {
                        // read viewModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.inputHint;
                    }
                    updateRegistration(2, viewModelInputHint);


                    if (viewModelInputHint != null) {
                        // read viewModel.inputHint.get()
                        viewModelInputHintGet = viewModelInputHint.get();
                    }
            }
            // Commands are re-read only when the view model changes or everything is invalidated;
            // reassigning them on the same view model has no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.sendClick
                        viewModelSendClick = viewModel.sendClick;
                    }
            }
            // itemBinding and adapter are plain fields, read under the list's mask so that
            // setAdapter gets all three from the same view model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The detail view model itself is passed as the toolbar's view model, or null when
            // none is set.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSendClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Item ids, a view holder factory and a diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null inputHint, or no view model, clears the hint.
            this.etInput.setHint(viewModelInputHintGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 attaches the watcher; the listener reads mViewModel on each change, so
            // a replaced view model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        // The toolbar's own pass runs last, after it received the view model in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.inputContent
        flag 2 (0x4L): viewModel.inputHint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
