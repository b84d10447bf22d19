/*
 * Binds the head layout's eleven views to twelve observable fields and two click commands of
 * UserDetailsHeadViewModel. Observable changes, setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Bits 0 to 11 each stand for one observed field, bit
 * 12 for a new view model and bit 13 for a full invalidation, and either of the last two refreshes
 * every view. After construction, each change to mDirtyFlags happens while holding this binding's
 * own lock.
 */
package cn.com.elromex.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.BR;

/**
 * User head: avatar, name, the title (or the unclaimed-title link), the follow button and
 * the counts, all from the item view model.
 */
public class ItemUserDetailsHeadBindingImpl extends ItemUserDetailsHeadBinding  {

    /**
     * Both tables stay null and go straight to mapBindings; no view is looked up by id, so each
     * view is reached only through its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root, 1 the avatar, 2 the name, 3 the title block, 4 its icon, 5 its
        // name, 6 the unclaimed-title link, 7 follow, 8 follows, 9 fans and 10 posts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views from mboundView1 to mboundView10 follow the slot numbering given in the static
     * block, and each is written once in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemUserDetailsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 slots, and the private constructor
        // then takes each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUserDetailsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observed local fields, in updateRegistration order: 0 appImg, 1 name, 2 TouXian, 3
        // titleIconId, 4 titleName, 5 unTouXian, 6 followContent, 7 followSelected, 8 followShow, 9
        // followNum, 10 fansNum, 11 postNum.
        super(bindingComponent, root, 12
            );
        // Each slot is cast to the widget type the layout puts there, and its tag is cleared once
        // the view has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value with bit 13 alone, so the first executeBindings
        // refreshes every view even before a view model is set. With no model, each text gets
        // null, each visibility and the icon get 0, and the follow button is unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 13 alone is enough: 0x2000 falls inside
                // every mask in executeBindings (for example 0x2000 & 0x3004 = 0x2000), so any
                // field bits still pending are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning at least one view may still show an older value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false. Because of the cast, an object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_community.ui.userDetails.UserDetailsHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_community.ui.userDetails.UserDetailsHeadViewModel ViewModel) {
        // The field is replaced before the bit is set, so the next executeBindings, which reads
        // mViewModel once, works from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 alone makes every block in executeBindings run, so each observable is re-read
            // and re-registered from the new model, and both click commands are read again.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of the bindable viewModel property first, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so case
        // n handles the field registered in slot n. An unknown id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTouXian((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleIconId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUnTouXian((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFollowSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFollowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFansNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPostNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all id sets the matching bit, here bit 0 (0x1); returning true tells the base
     * class that a rebind is needed. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelAppImg(androidx.databinding.ObservableField<java.lang.String> ViewModelAppImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which later drives the title block's visibility.
     */
    private boolean onChangeViewModelTouXian(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTouXian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives only the title icon's image resource.
     */
    private boolean onChangeViewModelTitleIconId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives the unclaimed-title link's visibility, separately from
     * the title block.
     */
    private boolean onChangeViewModelUnTouXian(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnTouXian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which drives only the follow button's selected state.
     */
    private boolean onChangeViewModelFollowSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFollowSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which drives the follow button's visibility.
     */
    private boolean onChangeViewModelFollowShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFansNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the last observed field and sets bit 0x800; the two bits above it belong to the
     * model swap and the full invalidation.
     */
    private boolean onChangeViewModelPostNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPostNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults whenever the model or a field is null. So a missing
        // model passes null text, visibility 0, icon id 0 and an unselected follow button.
        androidx.databinding.ObservableField<java.lang.String> viewModelAppImg = null;
        java.lang.String viewModelAppImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTouXian = null;
        int viewModelTouXianGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyTitleClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleIconId = null;
        int viewModelTitleIconIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        java.lang.String viewModelTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnTouXian = null;
        int viewModelUnTouXianGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowContent = null;
        java.lang.String viewModelFollowContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFollowSelected = null;
        boolean viewModelFollowSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowShow = null;
        int viewModelFollowShowGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowNum = null;
        java.lang.String viewModelFollowNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansNum = null;
        java.lang.String viewModelFansNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostNum = null;
        java.lang.String viewModelPostNumGet = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        cn.com.elromex.module_community.ui.userDetails.UserDetailsHeadViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0 to 13, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask pairs one field bit with bits 12 and 13. For example, 0x3001 matches when
            // appImg changed, the model was replaced or everything was invalidated, but not when
            // only name (0x2) changed.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appImg
                        viewModelAppImg = viewModel.appImg;
                    }
                    // Registration runs even when the field is null. It moves this binding's
                    // listener from the field previously observed in slot 0 to the current one, or
                    // drops it, so a replaced model stops driving these views.
                    updateRegistration(0, viewModelAppImg);


                    if (viewModelAppImg != null) {
                        // read viewModel.appImg.get()
                        viewModelAppImgGet = viewModelAppImg.get();
                    }
            }

            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TouXian
                        viewModelTouXian = viewModel.TouXian;
                    }
                    updateRegistration(2, viewModelTouXian);


                    if (viewModelTouXian != null) {
                        // read viewModel.TouXian.get()
                        viewModelTouXianGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTouXian.get());
                    }
            }

            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleIconId
                        viewModelTitleIconId = viewModel.titleIconId;
                    }
                    updateRegistration(3, viewModelTitleIconId);


                    if (viewModelTitleIconId != null) {
                        // read viewModel.titleIconId.get()
                        viewModelTitleIconIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleIconId.get());
                    }
            }

            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.titleName;
                    }
                    updateRegistration(4, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unTouXian
                        viewModelUnTouXian = viewModel.unTouXian;
                    }
                    updateRegistration(5, viewModelUnTouXian);


                    if (viewModelUnTouXian != null) {
                        // read viewModel.unTouXian.get()
                        viewModelUnTouXianGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnTouXian.get());
                    }
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followContent
                        viewModelFollowContent = viewModel.followContent;
                    }
                    updateRegistration(6, viewModelFollowContent);


                    if (viewModelFollowContent != null) {
                        // read viewModel.followContent.get()
                        viewModelFollowContentGet = viewModelFollowContent.get();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followSelected
                        viewModelFollowSelected = viewModel.followSelected;
                    }
                    updateRegistration(7, viewModelFollowSelected);


                    if (viewModelFollowSelected != null) {
                        // read viewModel.followSelected.get()
                        viewModelFollowSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowSelected.get());
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followShow
                        viewModelFollowShow = viewModel.followShow;
                    }
                    updateRegistration(8, viewModelFollowShow);


                    if (viewModelFollowShow != null) {
                        // read viewModel.followShow.get()
                        viewModelFollowShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowShow.get());
                    }
            }

            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followNum
                        viewModelFollowNum = viewModel.followNum;
                    }
                    updateRegistration(9, viewModelFollowNum);


                    if (viewModelFollowNum != null) {
                        // read viewModel.followNum.get()
                        viewModelFollowNumGet = viewModelFollowNum.get();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansNum
                        viewModelFansNum = viewModel.fansNum;
                    }
                    updateRegistration(10, viewModelFansNum);


                    if (viewModelFansNum != null) {
                        // read viewModel.fansNum.get()
                        viewModelFansNumGet = viewModelFansNum.get();
                    }
            }

            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postNum
                        viewModelPostNum = viewModel.postNum;
                    }
                    updateRegistration(11, viewModelPostNum);


                    if (viewModelPostNum != null) {
                        // read viewModel.postNum.get()
                        viewModelPostNumGet = viewModelPostNum.get();
                    }
            }
            // The click commands are plain fields, not observables. They are read only when bit 12
            // or 13 is set, so replacing one on the same model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myTitleClick
                        viewModelMyTitleClick = viewModel.myTitleClick;
                        // read viewModel.followClick
                        viewModelFollowClick = viewModel.followClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // The avatar address is a fixed prefix with the image id joined on by string
            // concatenation; a null id is joined on as the text null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setHeadPortrait(this.mboundView1, ("https://img.example:7601/lq/file/imgRead?id=") + (viewModelAppImgGet));
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // TouXian is passed straight through as the visibility value, so the model is expected
            // to hold VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelTouXianGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The title block and the unclaimed-title link share myTitleClick, while the follow
            // button gets followClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMyTitleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelMyTitleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelFollowClick, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // setSrc receives the unboxed resource id, which is 0 when titleIconId or its value is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView4, viewModelTitleIconIdGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // unTouXian sets the link's visibility on its own, apart from TouXian on the title
            // block, so the model decides whether one, both or neither show.
            this.mboundView6.setVisibility(viewModelUnTouXianGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The follow button takes three properties that are dirty-checked separately: text,
            // selected state and visibility. A change to one leaves the other two untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFollowContentGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView7.setSelected(viewModelFollowSelectedGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView7.setVisibility(viewModelFollowShowGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The three counts come from the model as strings and are shown as given, with no
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFollowNumGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFansNumGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPostNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appImg
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.TouXian
        flag 3 (0x8L): viewModel.titleIconId
        flag 4 (0x10L): viewModel.titleName
        flag 5 (0x20L): viewModel.unTouXian
        flag 6 (0x40L): viewModel.followContent
        flag 7 (0x80L): viewModel.followSelected
        flag 8 (0x100L): viewModel.followShow
        flag 9 (0x200L): viewModel.followNum
        flag 10 (0x400L): viewModel.fansNum
        flag 11 (0x800L): viewModel.postNum
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
