/*
 * Keeps the post-head views in step with a PostDetailItemViewModel through a dirty-bit scheme. Six
 * ObservableFields of the model are observed; each has its own bit, and a change to one marks only
 * that bit through onFieldChange. Setting a new model, or invalidating everything, sets a bit that
 * every mask in executeBindings includes, so all fields are reread and re-registered.
 * executeBindings takes a snapshot of the bits, then reads only the dirty values and writes them
 * to the views. The plain fields bean and touxiangClick are read only on those full passes.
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
 * Post head: author, time, the pinned tag, content, section and topic from the item view
 * model; a tap on the avatar opens the author.
 */
public class ItemPostDetailHeadBindingImpl extends ItemPostDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the avatar, 2 the name, 3 the time, 4 the pinned tag, 5 the
        // content, 6 the section, 7 the topic and 8 rvPhoto, found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_photo is looked up by id. The other slots are filled by mapBindings from the
        // layout itself.
        sViewsWithIds.put(R.id.rv_photo, 8);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemPostDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of nine views, indexed as in the slot list above. The
        // private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, in updateRegistration order: 0 top, 1 content, 2 sectionName, 3
        // sectionNameShow, 4 topicTitle, 5 topicTitleShow.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each bound view's tag is cleared after capture, so tags that mapBindings used to locate
        // views do not remain on the inflated layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The root is tagged so that a later bind on the same view can find this binding.
        // invalidateAll then ensures the first executeBindings pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask tested in executeBindings includes 0x80 (for example
                // 0xc1 = 0x80 | 0x40 | 0x01), so this single bit forces each block to run. The
                // assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a field change, a new model or invalidateAll, means
            // the views are behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. For any other id the method returns false and leaves
        // state unchanged, so callers can tell whether this layout knows the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.detail.PostDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.detail.PostDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is flag 6, and every executeBindings mask includes it. A new model therefore
            // rereads all six observables, moves each listener onto the new fields, and reapplies
            // bean and touxiangClick.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // cast matches the field type registered in that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSectionNameShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopicTitleShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a change only when fieldId is BR._all, which is the id an ObservableField reports when
     * its whole value changes. Any other id returns false and causes no rebind. The same pattern
     * is repeated for the other five fields, each with its own bit.
     */
    private boolean onChangeViewModelTop(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionName(androidx.databinding.ObservableField<java.lang.String> ViewModelSectionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionNameShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSectionNameShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitleShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicTitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A field change that arrives while
        // binding runs sets a fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elromex.module_community.entity.BBSEntity viewModelBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTouxiangClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTop = null;
        int viewModelTopGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSectionName = null;
        java.lang.String viewModelSectionNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSectionNameShow = null;
        int viewModelSectionNameShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicTitle = null;
        java.lang.String viewModelTopicTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicTitleShow = null;
        int viewModelTopicTitleShowGet = 0;
        cn.com.elromex.module_community.ui.detail.PostDetailItemViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new value in top alone leaves dirty = 0x01. Then 0x01 & 0xc1 is nonzero,
            // while every other field mask gives zero, so only top is reread and only the pinned
            // tag's visibility is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.top
                        viewModelTop = viewModel.top;
                    }
                    // Points listener slot 0 at the current field. When the model or field is
                    // null, the listener is dropped, so a replaced model stops triggering updates.
                    updateRegistration(0, viewModelTop);


                    if (viewModelTop != null) {
                        // read viewModel.top.get()
                        viewModelTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTop.get());
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionName
                        viewModelSectionName = viewModel.sectionName;
                    }
                    updateRegistration(2, viewModelSectionName);


                    if (viewModelSectionName != null) {
                        // read viewModel.sectionName.get()
                        viewModelSectionNameGet = viewModelSectionName.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionNameShow
                        viewModelSectionNameShow = viewModel.sectionNameShow;
                    }
                    updateRegistration(3, viewModelSectionNameShow);


                    if (viewModelSectionNameShow != null) {
                        // read viewModel.sectionNameShow.get()
                        viewModelSectionNameShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionNameShow.get());
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTitle
                        viewModelTopicTitle = viewModel.topicTitle;
                    }
                    updateRegistration(4, viewModelTopicTitle);


                    if (viewModelTopicTitle != null) {
                        // read viewModel.topicTitle.get()
                        viewModelTopicTitleGet = viewModelTopicTitle.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTitleShow
                        viewModelTopicTitleShow = viewModel.topicTitleShow;
                    }
                    updateRegistration(5, viewModelTopicTitleShow);


                    if (viewModelTopicTitleShow != null) {
                        // read viewModel.topicTitleShow.get()
                        viewModelTopicTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicTitleShow.get());
                    }
            }
            // bean and touxiangClick are not observed. They are read only when the model is set or
            // everything is invalidated (mask 0xc0), so changing them in place does not refresh
            // the avatar, name or time.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.touxiangClick
                        viewModelTouxiangClick = viewModel.touxiangClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The avatar source is a fixed prefix followed by the bean's creatorPhoto value. The
            // name and time below come from the same bean.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setHeadPortrait(this.mboundView1, ("https://images.example:7601/lq/file/imgRead?id=") + (((viewModelBean) != (null) ? viewModelBean.creatorPhoto : null)));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelTouxiangClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((viewModelBean) != (null) ? viewModelBean.creatorName : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((viewModelBean) != (null) ? viewModelBean.createTime : null));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: top = 1 shows the pinned tag; 0, any other number, or null (unboxed to 0)
            // sets it to GONE.
            this.mboundView4.setVisibility((viewModelTopGet) == (1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSectionNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The integer goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE. A null value unboxes to 0, which equals View.VISIBLE, so the
            // section stays shown.
            this.mboundView6.setVisibility(viewModelSectionNameShowGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTopicTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Same rule as the section: topicTitleShow is a visibility constant, and null gives 0,
            // which leaves the topic visible.
            this.mboundView7.setVisibility(viewModelTopicTitleShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.top
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.sectionName
        flag 3 (0x8L): viewModel.sectionNameShow
        flag 4 (0x10L): viewModel.topicTitle
        flag 5 (0x20L): viewModel.topicTitleShow
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
