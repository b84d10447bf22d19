/*
 * Draws one post row from a UserBBSItemViewModel and keeps it current. Each of the view model's
 * eighteen observable fields owns one dirty bit, from 0x1 to 0x20000, and is registered in the
 * local slot of the same number. Bit 0x40000 marks a new view model and 0x80000 a full refresh. A
 * field change or setViewModel sets bits and requests a rebind; executeBindings then copies the
 * bits and rereads only the fields whose own bit, the view model bit or the refresh bit is set.
 * The five click commands are plain fields, reread only on a new view model or a refresh.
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
 * Post row: author, time, follow button, pinned tag and content; section, topic, photos
 * and the comment, like and collect actions show only for posts that are not deleted.
 */
public class ItemUserBbsBindingImpl extends ItemUserBbsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 the root, 1 the avatar, 2 the name, 3 the time, 4 the follow button,
        // 5 its plus, 6 its text, 7 the pinned tag, 8 the content, 9 the details block, 10 the
        // section, 11 the topic, 12 to 13 comment, 14 to 16 like, 17 to 19 collect and 20 rvPhoto,
        // found by id.
        sIncludes = null;
        // Maps the id R.id.rv_photo to slot 20 of the bindings array, so mapBindings places the
        // list view there even though no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photo, 20);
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
    /**
     * Follow container: visibility comes from followShow, selected state from followed and the tap
     * from followClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Follow text: its text comes from followContent, and it is selected together with the
     * container from followed.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Pinned tag, shown only when top equals 1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Details block whose visibility is the raw deleteVisibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Both text and visibility are bound, from sectionName and sectionNameShow, each under its own
     * bit.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Both text and visibility are bound, from topicTitle and topicTitleShow, each under its own
     * bit.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Like container that takes likesClick; the icon in slot 15 shows liked through its selected
     * state, and slot 16 shows the count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Collect container that takes collectClick; the icon in slot 18 shows collected through its
     * selected state, and slot 19 shows the count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * mapBindings walks the inflated row and returns 21 entries, one per slot, which the private
     * constructor casts to the declared widget types.
     */
    public ItemUserBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 20 goes to the base class as rvPhoto, while slots 0 to 19 stay in private fields
     * because only executeBindings writes to them.
     */
    private ItemUserBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 observed local fields, in updateRegistration order: 0 creatorPhoto, 1 bean, 2
        // followShow, 3 followed, 4 followAddShow, 5 followContent, 6 top, 7 content, 8
        // deleteVisibility, 9 sectionName, 10 sectionNameShow, 11 topicTitle, 12 topicTitleShow, 13
        // commentNum, 14 liked, 15 likesNum, 16 collected, 17 collectNum.
        super(bindingComponent, root, 18
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapped, leaving it free; rvPhoto's tag is
        // not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Queues the first pass. invalidateAll replaces the field initializer's all-ones value
        // with the refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 alone is enough: every mask in executeBindings contains it, so a refresh
                // rereads all eighteen fields and the five commands.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit has been set since executeBindings last cleared them; with no
            // included layouts there is nothing else to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails at the cast, and any other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.userDetails.UserBBSItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.userDetails.UserBBSItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is in every field mask and in the command mask 0xc0000, so a new or null
            // view model rereads everything, just as a refresh does.
            mDirtyFlags |= 0x40000L;
        }
        // Listeners of this binding's own viewModel property hear of the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and it equals the bit position
        // the matching handler sets. For example, slot 14 (liked) sets 0x4000, which is 1 << 14.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreatorPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<cn.com.elromex.module_community.entity.BBSEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowAddShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDeleteVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSectionNameShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTopicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTopicTitleShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelLikesNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCollected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelCollectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreatorPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatorPhoto, int fieldId) {
        // Only a notification for BR._all marks the field. Returning true makes the base class
        // request a rebind, and any other property id returns false with no redraw.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<cn.com.elromex.module_community.entity.BBSEntity> ViewModelBean, int fieldId) {
        // A replaced bean sets 0x2, which redraws both the name and the time, since both read from
        // the same entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFollowed, int fieldId) {
        // 0x8 drives the selected state of both the follow container and its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowAddShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowAddShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTop(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTop, int fieldId) {
        // 0x40 reruns the top == 1 test for the pinned tag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionName(androidx.databinding.ObservableField<java.lang.String> ViewModelSectionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionNameShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSectionNameShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitleShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicTitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        // A like toggle sets only 0x4000, so the next pass rereads liked and touches only the like
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikesNum, int fieldId) {
        // A count change sets only 0x8000, leaving the like icon alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCollected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; a change notified during this pass
            // sets its bit again and is drawn by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. Each is written to a view only under the same mask
        // that read it, so a default reaches a view only when the view model or that field is
        // null.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatorPhoto = null;
        java.lang.String viewModelCreatorPhotoGet = null;
        androidx.databinding.ObservableField<cn.com.elromex.module_community.entity.BBSEntity> viewModelBean = null;
        cn.com.elromex.module_community.entity.BBSEntity viewModelBeanGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowShow = null;
        int viewModelFollowShowGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFollowed = null;
        boolean viewModelFollowedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowAddShow = null;
        int viewModelFollowAddShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowContent = null;
        java.lang.String viewModelFollowContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTop = null;
        int viewModelTopGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteVisibility = null;
        int viewModelDeleteVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSectionName = null;
        java.lang.String viewModelSectionNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSectionNameShow = null;
        int viewModelSectionNameShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicTitle = null;
        java.lang.String viewModelTopicTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicTitleShow = null;
        int viewModelTopicTitleShowGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;
        java.lang.String viewModelCommentNumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikesClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;
        boolean viewModelLikedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikesNum = null;
        java.lang.String viewModelLikesNumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCollected = null;
        boolean viewModelCollectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectNum = null;
        java.lang.String viewModelCollectNumGet = null;
        // Read once, so the whole pass sees one view model; a setViewModel after the copy sets
        // 0x40000 again and brings another pass.
        cn.com.elromex.module_community.ui.userDetails.UserBBSItemViewModel viewModel = mViewModel;

        // 0xfffff covers bits 0 to 19, every bit this class uses, so the reads are skipped only
        // for an empty copy.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 joins the creatorPhoto bit with the view model and refresh bits. A refresh
            // (0x80000) passes it, but a lone like change (0x4000) does not, so slot 0 keeps its
            // registration and the avatar is not redrawn.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatorPhoto
                        viewModelCreatorPhoto = viewModel.creatorPhoto;
                    }
                    // Points slot 0 at the current field and moves the listener off any previous
                    // one; a null from a missing view model removes it.
                    updateRegistration(0, viewModelCreatorPhoto);


                    if (viewModelCreatorPhoto != null) {
                        // read viewModel.creatorPhoto.get()
                        viewModelCreatorPhotoGet = viewModelCreatorPhoto.get();
                    }
            }

            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }
                    updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }
            }

            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followShow
                        viewModelFollowShow = viewModel.followShow;
                    }
                    updateRegistration(2, viewModelFollowShow);


                    // The library's unboxing turns a null Integer into 0, which as a visibility
                    // equals View.VISIBLE.
                    if (viewModelFollowShow != null) {
                        // read viewModel.followShow.get()
                        viewModelFollowShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowShow.get());
                    }
            }

            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followed
                        viewModelFollowed = viewModel.followed;
                    }
                    updateRegistration(3, viewModelFollowed);


                    if (viewModelFollowed != null) {
                        // read viewModel.followed.get()
                        viewModelFollowedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowed.get());
                    }
            }

            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followAddShow
                        viewModelFollowAddShow = viewModel.followAddShow;
                    }
                    updateRegistration(4, viewModelFollowAddShow);


                    if (viewModelFollowAddShow != null) {
                        // read viewModel.followAddShow.get()
                        viewModelFollowAddShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowAddShow.get());
                    }
            }

            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followContent
                        viewModelFollowContent = viewModel.followContent;
                    }
                    updateRegistration(5, viewModelFollowContent);


                    if (viewModelFollowContent != null) {
                        // read viewModel.followContent.get()
                        viewModelFollowContentGet = viewModelFollowContent.get();
                    }
            }

            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.top
                        viewModelTop = viewModel.top;
                    }
                    updateRegistration(6, viewModelTop);


                    if (viewModelTop != null) {
                        // read viewModel.top.get()
                        viewModelTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTop.get());
                    }
            }

            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(7, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteVisibility
                        viewModelDeleteVisibility = viewModel.deleteVisibility;
                    }
                    updateRegistration(8, viewModelDeleteVisibility);


                    if (viewModelDeleteVisibility != null) {
                        // read viewModel.deleteVisibility.get()
                        viewModelDeleteVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteVisibility.get());
                    }
            }

            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionName
                        viewModelSectionName = viewModel.sectionName;
                    }
                    updateRegistration(9, viewModelSectionName);


                    if (viewModelSectionName != null) {
                        // read viewModel.sectionName.get()
                        viewModelSectionNameGet = viewModelSectionName.get();
                    }
            }

            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionNameShow
                        viewModelSectionNameShow = viewModel.sectionNameShow;
                    }
                    updateRegistration(10, viewModelSectionNameShow);


                    if (viewModelSectionNameShow != null) {
                        // read viewModel.sectionNameShow.get()
                        viewModelSectionNameShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionNameShow.get());
                    }
            }

            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTitle
                        viewModelTopicTitle = viewModel.topicTitle;
                    }
                    updateRegistration(11, viewModelTopicTitle);


                    if (viewModelTopicTitle != null) {
                        // read viewModel.topicTitle.get()
                        viewModelTopicTitleGet = viewModelTopicTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTitleShow
                        viewModelTopicTitleShow = viewModel.topicTitleShow;
                    }
                    updateRegistration(12, viewModelTopicTitleShow);


                    if (viewModelTopicTitleShow != null) {
                        // read viewModel.topicTitleShow.get()
                        viewModelTopicTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicTitleShow.get());
                    }
            }

            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentNum
                        viewModelCommentNum = viewModel.commentNum;
                    }
                    updateRegistration(13, viewModelCommentNum);


                    if (viewModelCommentNum != null) {
                        // read viewModel.commentNum.get()
                        viewModelCommentNumGet = viewModelCommentNum.get();
                    }
            }

            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.liked;
                    }
                    updateRegistration(14, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.liked.get()
                        viewModelLikedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiked.get());
                    }
            }

            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likesNum
                        viewModelLikesNum = viewModel.likesNum;
                    }
                    updateRegistration(15, viewModelLikesNum);


                    if (viewModelLikesNum != null) {
                        // read viewModel.likesNum.get()
                        viewModelLikesNumGet = viewModelLikesNum.get();
                    }
            }

            // The masks keep the pattern bit | 0xc0000: bit 16 (0x10000) gives 0xd0000, and bit 17
            // (0x20000) gives 0xe0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collected
                        viewModelCollected = viewModel.collected;
                    }
                    updateRegistration(16, viewModelCollected);


                    if (viewModelCollected != null) {
                        // read viewModel.collected.get()
                        viewModelCollectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollected.get());
                    }
            }

            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectNum
                        viewModelCollectNum = viewModel.collectNum;
                    }
                    updateRegistration(17, viewModelCollectNum);


                    if (viewModelCollectNum != null) {
                        // read viewModel.collectNum.get()
                        viewModelCollectNumGet = viewModelCollectNum.get();
                    }
            }
            // The commands get no registration, so replacing one inside the same view model shows
            // up only after setViewModel or a refresh.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.followClick
                        viewModelFollowClick = viewModel.followClick;
                        // read viewModel.commentClick
                        viewModelCommentClick = viewModel.commentClick;
                        // read viewModel.likesClick
                        viewModelLikesClick = viewModel.likesClick;
                        // read viewModel.collectClick
                        viewModelCollectClick = viewModel.collectClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The root takes itemClick, and the follow, comment, like and collect containers each
            // take their own command, all with the third argument false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelFollowClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelCommentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelLikesClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelCollectClick, false);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The photo string is null when the view model or its creatorPhoto field is absent.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setHeadPortrait(this.mboundView1, viewModelCreatorPhotoGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Name and time come from the bean's creatorName and createTime; with no bean, both
            // texts become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((viewModelBeanGet) != (null) ? viewModelBeanGet.creatorName : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((viewModelBeanGet) != (null) ? viewModelBeanGet.createTime : null));
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The Integer is applied as is, so followShow has to hold a View visibility constant
            // such as VISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelFollowShowGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView4.setSelected(viewModelFollowedGet);
            this.mboundView6.setSelected(viewModelFollowedGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.mboundView5.setVisibility(viewModelFollowAddShowGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFollowContentGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Only top == 1 shows the tag; 0, 2 or a null field, which unboxes to 0, all give
            // GONE.
            this.mboundView7.setVisibility((viewModelTopGet) == (1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The raw deleteVisibility value is applied to the details block.
            this.mboundView9.setVisibility(viewModelDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSectionNameGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Text and visibility of the section view are written separately, each only when its
            // own field, the view model or a refresh is marked.
            this.mboundView10.setVisibility(viewModelSectionNameShowGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTopicTitleGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.mboundView11.setVisibility(viewModelTopicTitleShowGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The like icon and the like count have separate bits, so a toggle (0x4000) and a
            // count change (0x8000) each touch only their own view.
            this.mboundView15.setSelected(viewModelLikedGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLikesNumGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView18.setSelected(viewModelCollectedGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // A collect-count change (0x20000) matches only this last mask and 0xfffff, so the
            // pass updates this text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelCollectNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creatorPhoto
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel.followShow
        flag 3 (0x8L): viewModel.followed
        flag 4 (0x10L): viewModel.followAddShow
        flag 5 (0x20L): viewModel.followContent
        flag 6 (0x40L): viewModel.top
        flag 7 (0x80L): viewModel.content
        flag 8 (0x100L): viewModel.deleteVisibility
        flag 9 (0x200L): viewModel.sectionName
        flag 10 (0x400L): viewModel.sectionNameShow
        flag 11 (0x800L): viewModel.topicTitle
        flag 12 (0x1000L): viewModel.topicTitleShow
        flag 13 (0x2000L): viewModel.commentNum
        flag 14 (0x4000L): viewModel.liked
        flag 15 (0x8000L): viewModel.likesNum
        flag 16 (0x10000L): viewModel.collected
        flag 17 (0x20000L): viewModel.collectNum
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
