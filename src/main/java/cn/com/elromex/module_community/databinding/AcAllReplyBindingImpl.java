/*
 * Connects an AllReplyViewModel to the ac_all_reply views. The constructor unpacks the views found
 * by mapBindings, and executeBindings copies observable values and commands into them. Each
 * observable read is registered under a local field id; when it changes, onFieldChange sets the
 * matching bit in mDirtyFlags, and the next pass redoes only the blocks whose mask shares a set
 * bit. setViewModel sets bit 0x100 and invalidateAll sets 0x200, and every view-model block mask
 * contains both, so either one redoes all of them. The input works both ways: executeBindings
 * writes inputContent into etInput, and a text watcher feeds each edit back through
 * etInputandroidTextAttrChanged. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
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
 * All replies: the comment on top, its replies below, and the reply input with its hint.
 */
public class AcAllReplyBindingImpl extends AcAllReplyBinding  {

    /**
     * Describes the one included layout: layout_toolbar_white, placed inside the root at slot 0
     * and stored at slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root, 1 the avatar, 2 the name, 3 the poster mark, 4 the content, 5
        // the time, 6 smartRefreshLayout, 7 the list, 8 etInput, 9 send and 10 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {10},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * The root LinearLayout from slot 0. Despite its name, mboundView0 is the included toolbar's
     * binding from slot 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs on etInput. When the view model or
        // its inputContent is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            cn.com.elromex.module_community.ui.reply.AllReplyViewModel viewModel = mViewModel;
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




                    // Setting the field notifies this binding through local field 6, so the next
                    // pass writes the same text back into etInput; TextViewBindingAdapter.setText
                    // leaves the view alone when the text has not changed.
                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcAllReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 slots from the view tags and
        // the include table. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcAllReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields, in updateRegistration order: 0 creatorPhoto, 1 creatorName, 2
        // isMe, 3 content, 4 createTime, 5 observableList, 6 inputContent, 7 inputHint.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Slot 10 holds the toolbar's binding. setContainedBinding ties it to this binding as a
        // child.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, which drops the binding marker left on
        // the view by the layout.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.etInput.setTag(null);
        // setRootTag marks the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone falls inside every block mask in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, so its next pass also redoes everything.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has a dirty bit or when the included toolbar
            // reports pending work of its own.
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
        // Only viewModel is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.reply.AllReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.reply.AllReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every view-model block mask but not in 0x200, so a new view model
            // refreshes all the views without installing the text watcher again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreatorPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreatorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMe((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.reply.ReplyItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInputHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreatorPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatorPhoto, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the bit and
        // returns true. Any other field id is ignored. The other handlers below follow the same
        // pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatorName(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMe(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * When bit 0x20 is set, executeBindings passes the list and itemBinding to setAdapter again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.reply.ReplyItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatorPhoto = null;
        java.lang.String viewModelCreatorPhotoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTouxiangClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatorName = null;
        java.lang.String viewModelCreatorNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsMe = null;
        int viewModelIsMeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        java.lang.String viewModelCreateTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.com.elromex.module_community.ui.reply.ReplyItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.com.elromex.module_community.ui.reply.ReplyItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String viewModelInputContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputHint = null;
        java.lang.String viewModelInputHintGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendClick = null;
        // Read once into a local, so every block below uses the same view model even if
        // setViewModel runs in the meantime.
        cn.com.elromex.module_community.ui.reply.AllReplyViewModel viewModel = mViewModel;

        // 0x3ff covers every bit from 0x1 to 0x200. When none of them is set, there is nothing to
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block runs when its own field bit is set or when either whole-pass bit
            // (0x100 for the view model, 0x200 for invalidateAll) is set. Example: a new
            // creatorPhoto value sets 0x1, and 0x1 & 0x301 is non-zero, so only this block and the
            // matching setHeadPortrait below run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatorPhoto
                        viewModelCreatorPhoto = viewModel.creatorPhoto;
                    }
                    // Registering null, as happens when viewModel is null, drops the listener held
                    // in slot 0, so a field of an old view model no longer triggers passes.
                    updateRegistration(0, viewModelCreatorPhoto);


                    if (viewModelCreatorPhoto != null) {
                        // read viewModel.creatorPhoto.get()
                        viewModelCreatorPhotoGet = viewModelCreatorPhoto.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatorName
                        viewModelCreatorName = viewModel.creatorName;
                    }
                    updateRegistration(1, viewModelCreatorName);


                    if (viewModelCreatorName != null) {
                        // read viewModel.creatorName.get()
                        viewModelCreatorNameGet = viewModelCreatorName.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMe
                        viewModelIsMe = viewModel.isMe;
                    }
                    updateRegistration(2, viewModelIsMe);


                    // safeUnbox turns a null Integer into 0, and without a field the default 0
                    // stays. 0 is View.VISIBLE, so the poster mark shows in both of these cases.
                    if (viewModelIsMe != null) {
                        // read viewModel.isMe.get()
                        viewModelIsMeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMe.get());
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateRegistration(4, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // The list is only registered, not read here. Changes to its contents reach
                    // onFieldChange through slot 5.
                    updateRegistration(5, viewModelObservableList);
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.inputContent;
                    }
                    updateRegistration(6, viewModelInputContent);


                    if (viewModelInputContent != null) {
                        // read viewModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.inputHint;
                    }
                    updateRegistration(7, viewModelInputHint);


                    if (viewModelInputHint != null) {
                        // read viewModel.inputHint.get()
                        viewModelInputHintGet = viewModelInputHint.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read again only on a
            // whole-pass bit. Reassigning one in the view model is not seen until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touxiangClick
                        viewModelTouxiangClick = viewModel.touxiangClick;
                        // read viewModel.commentClick
                        viewModelCommentClick = viewModel.commentClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.sendClick
                        viewModelSendClick = viewModel.sendClick;
                    }
            }
            // itemBinding is read under the list's mask, because setAdapter below needs the two
            // together.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // From here on, the values gathered above are written to the views. The toolbar
            // receives this screen's view model as its own model.
            this.mboundView0.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelTouxiangClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCommentClick, false);
            // The refresh and load-more commands go in through one call, so both are set again
            // whenever this block runs.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelSendClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setHeadPortrait(this.mboundView1, viewModelCreatorPhotoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreatorNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // isMe is passed to setVisibility as it stands, so it must hold a View visibility
            // constant such as VISIBLE or GONE, not a yes/no flag.
            this.mboundView3.setVisibility(viewModelIsMeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The null adapter, item ids, holder factory and differ config leave those choices to
            // the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Writes the model's text into the input. Together with the watcher installed below,
            // this makes the input two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.etInput.setHint(viewModelInputHintGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on bit 0x200, that is after invalidateAll, so the watcher feeding
            // etInputandroidTextAttrChanged is installed on the first pass and not again on each
            // setViewModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings after this binding's own writes, so the
        // toolbar view model set above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creatorPhoto
        flag 1 (0x2L): viewModel.creatorName
        flag 2 (0x4L): viewModel.isMe
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.createTime
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.inputContent
        flag 7 (0x80L): viewModel.inputHint
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
