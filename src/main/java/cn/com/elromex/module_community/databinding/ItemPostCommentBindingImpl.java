/*
 * Keeps one comment row in step with its PostCommentItemViewModel. Each view-model field that can
 * change is watched through its own slot and dirty bit. When the model is set or a watched field
 * fires, the bit is recorded and a rebind is requested. executeBindings then reads only the values
 * whose bits are set, registers listeners on them and writes them to the views. Values that are
 * not watched, such as the click commands, the entity texts and the two reply spans, are refreshed
 * only when the model itself is set again or everything is invalidated.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;

/**
 * Comment row: author, the poster mark, content and time; up to two replies inline and the
 * link to all replies, each shown as the item view model says.
 */
public class ItemPostCommentBindingImpl extends ItemPostCommentBinding  {

    /**
     * Both are null, so there are no included layouts and mapBindings finds the twelve views by
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the avatar, 2 the name, 3 the poster mark, 4 more, 5 the
        // content, 6 the time, 7 the reply button, 8 the replies block, 9 tvReply1, 10 tvReply2 and
        // 11 the all-replies link.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * mapBindings walks the root and fills a twelve-slot array indexed by tag number, and the
     * private constructor casts each slot to its view type.
     */
    public ItemPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields, in updateRegistration order: 0 creatorPhoto, 1 isMe, 2 replyText,
        // 3 showReply, 4 showReply1, 5 showReply2, 6 replyNumString, 7 showReply3.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each tag is cleared once the view has been found, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvReply1.setTag(null);
        this.tvReply2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // a model is set.
        invalidateAll();
    }

    /**
     * This overwrites rather than ORs, leaving only bit 0x200; every block in executeBindings
     * still runs, because each of its masks includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports work pending while any dirty bit remains; executeBindings clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.detail.PostCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 alone reaches every block in executeBindings, because each mask contains 0x100;
     * this re-reads all fields and moves the listeners to the new model's observables.
     */
    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.detail.PostCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot number is the one given to updateRegistration in executeBindings, so each case
     * casts to the type registered in that slot; returning true asks the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreatorPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMe((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowReply((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowReply1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowReply2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelReplyNumString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowReply3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is counted only when fieldId is BR._all, which an ObservableField reports when its
     * value is set; other ids are ignored and return false, so no rebind is requested.
     */
    private boolean onChangeViewModelCreatorPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatorPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the poster-mark visibility block.
     */
    private boolean onChangeViewModelIsMe(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the reply button's text, not its click command.
     */
    private boolean onChangeViewModelReplyText(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the whole replies block.
     */
    private boolean onChangeViewModelShowReply(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x20, set here and below, drive the visibility of the first and second reply
     * lines separately.
     */
    private boolean onChangeViewModelShowReply1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowReply1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReply2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowReply2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 and 0x80, set here and below, drive the text and the visibility of the all-replies
     * link.
     */
    private boolean onChangeViewModelReplyNumString(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyNumString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReply3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowReply3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads every needed value into locals, then writes the views, so no
     * view is updated from a partial read.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null or 0 when the model or a field is absent, and the views are then
        // written with those defaults.
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatorPhoto = null;
        java.lang.String viewModelCreatorPhotoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTouxiangClick = null;
        cn.com.elromex.module_community.entity.CommentEntity viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsMe = null;
        int viewModelIsMeGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyText = null;
        java.lang.String viewModelReplyTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReplyClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowReply = null;
        int viewModelShowReplyGet = 0;
        android.text.SpannableStringBuilder viewModelStringBuilder1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowReply1 = null;
        int viewModelShowReply1Get = 0;
        android.text.SpannableStringBuilder viewModelStringBuilder2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowReply2 = null;
        int viewModelShowReply2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyNumString = null;
        java.lang.String viewModelReplyNumStringGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowReply3 = null;
        int viewModelShowReply3Get = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllClick = null;
        cn.com.elromex.module_community.ui.detail.PostCommentItemViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 through 9, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // For example, if only isMe changed the bits are 0x2; 0x2 & 0x301 is 0, so this block
            // is skipped, while 0x2 & 0x302 is 0x2, so the isMe block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatorPhoto
                        viewModelCreatorPhoto = viewModel.creatorPhoto;
                    }
                    // The registration is made even when the field is null, which drops any
                    // listener left on a previous model's observable in this slot.
                    updateRegistration(0, viewModelCreatorPhoto);


                    if (viewModelCreatorPhoto != null) {
                        // read viewModel.creatorPhoto.get()
                        viewModelCreatorPhotoGet = viewModelCreatorPhoto.get();
                    }
            }

            // safeUnbox below turns a null Integer into 0, which as a visibility value means
            // View.VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMe
                        viewModelIsMe = viewModel.isMe;
                    }
                    updateRegistration(1, viewModelIsMe);


                    if (viewModelIsMe != null) {
                        // read viewModel.isMe.get()
                        viewModelIsMeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMe.get());
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyText
                        viewModelReplyText = viewModel.replyText;
                    }
                    updateRegistration(2, viewModelReplyText);


                    if (viewModelReplyText != null) {
                        // read viewModel.replyText.get()
                        viewModelReplyTextGet = viewModelReplyText.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReply
                        viewModelShowReply = viewModel.showReply;
                    }
                    updateRegistration(3, viewModelShowReply);


                    if (viewModelShowReply != null) {
                        // read viewModel.showReply.get()
                        viewModelShowReplyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReply.get());
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReply1
                        viewModelShowReply1 = viewModel.showReply1;
                    }
                    updateRegistration(4, viewModelShowReply1);


                    if (viewModelShowReply1 != null) {
                        // read viewModel.showReply1.get()
                        viewModelShowReply1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReply1.get());
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReply2
                        viewModelShowReply2 = viewModel.showReply2;
                    }
                    updateRegistration(5, viewModelShowReply2);


                    if (viewModelShowReply2 != null) {
                        // read viewModel.showReply2.get()
                        viewModelShowReply2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReply2.get());
                    }
            }

            // The link text is read as a String and written unchanged to the all-replies view.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyNumString
                        viewModelReplyNumString = viewModel.replyNumString;
                    }
                    updateRegistration(6, viewModelReplyNumString);


                    if (viewModelReplyNumString != null) {
                        // read viewModel.replyNumString.get()
                        viewModelReplyNumStringGet = viewModelReplyNumString.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReply3
                        viewModelShowReply3 = viewModel.showReply3;
                    }
                    updateRegistration(7, viewModelShowReply3);


                    if (viewModelShowReply3 != null) {
                        // read viewModel.showReply3.get()
                        viewModelShowReply3Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReply3.get());
                    }
            }
            // These members are plain fields, not observables, so they get no slot; a change to
            // one reaches the view only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touxiangClick
                        viewModelTouxiangClick = viewModel.touxiangClick;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                        // read viewModel.replyClick
                        viewModelReplyClick = viewModel.replyClick;
                        // read viewModel.stringBuilder1
                        viewModelStringBuilder1 = viewModel.stringBuilder1;
                        // read viewModel.stringBuilder2
                        viewModelStringBuilder2 = viewModel.stringBuilder2;
                        // read viewModel.allClick
                        viewModelAllClick = viewModel.allClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // The avatar address is a fixed prefix followed by the photo id, and the result is
            // handed to setHeadPortrait to load into the avatar view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setHeadPortrait(this.mboundView1, ("https://images.example:7601/lq/file/imgRead?id=") + (viewModelCreatorPhotoGet));
        }
        // Runs only when the model is set or everything is invalidated, binding the click commands
        // and the texts that are not watched.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelTouxiangClick, false);
            // A null model or entity leaves entity null, so the name, content and time views are
            // all set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((viewModelEntity) != (null) ? viewModelEntity.creatorName : null));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelMoreClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((viewModelEntity) != (null) ? viewModelEntity.content : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ((viewModelEntity) != (null) ? viewModelEntity.createTime : null));
            // The reply button gets its command here, but its text comes from replyText in the
            // 0x304 block, so the two refresh independently.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelReplyClick, false);
            // The two reply lines take the model's prepared SpannableStringBuilder values as they
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply1, viewModelStringBuilder1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply2, viewModelStringBuilder2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAllClick, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // isMe is used directly as a visibility constant, so its integer must be one of View's
            // visibility values.
            this.mboundView3.setVisibility(viewModelIsMeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReplyTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // showReply hides or shows the whole replies block, including both reply lines and the
            // link.
            this.mboundView8.setVisibility(viewModelShowReplyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Each reply line has its own flag, so one can show while the other is hidden inside a
            // visible block.
            this.tvReply1.setVisibility(viewModelShowReply1Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvReply2.setVisibility(viewModelShowReply2Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The all-replies link takes its text from replyNumString (bit 0x40) and its
            // visibility from showReply3 (bit 0x80), so each updates on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelReplyNumStringGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView11.setVisibility(viewModelShowReply3Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creatorPhoto
        flag 1 (0x2L): viewModel.isMe
        flag 2 (0x4L): viewModel.replyText
        flag 3 (0x8L): viewModel.showReply
        flag 4 (0x10L): viewModel.showReply1
        flag 5 (0x20L): viewModel.showReply2
        flag 6 (0x40L): viewModel.replyNumString
        flag 7 (0x80L): viewModel.showReply3
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
