/*
 * Keeps one type tile in step with its CarBookTypeItemViewModel using the bit set mDirtyFlags.
 * setViewModel, invalidateAll and the observed pic and title fields raise bits; executeBindings
 * takes and clears them under the lock, rereads only the parts whose masks match and pushes the
 * icon resource, the title text and the tile's click command. The pic field holds an Integer,
 * which is unboxed before it reaches setSrc.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One type tile: the icon and the title follow the item and the tile runs itemClick.
 */
public class ItemCarBookTypeBindingImpl extends ItemCarBookTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the tile ll (root), 1 the icon and 2 the title.
        sIncludes = null;
        // No id table: mapBindings fills all three slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCarBookTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root lands in slot 0 and is passed up as the public ll field; slots 1 and 2 are cast
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarBookTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, in updateRegistration order: 0 pic, 1 title.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        // ll is the root, so its binding marker tag is cleared like the inner views'.
        this.ll.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // First full pass; until it runs the tile shows its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 lies in every mask below (0xd, 0xe, 0xc), so
                // every view refreshes.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken; other ids return false, and a variable of another type fails the
        // cast.
        if (2 == variableId) {
            setViewModel((CarBookTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarBookTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask as well, so a new model refreshes all views and moves both
            // registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds an Integer field and slot 1 a String field, matching the order of the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPic((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPic(ObservableField<Integer> ViewModelPic, int fieldId) {
        // ObservableField reports fieldId 0 on set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
            // Reading and zeroing together lets a change that arrives mid-pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelPic = null;
        Integer viewModelPicGet = null;
        int viewModelPicGetInt = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        BindingCommand viewModelItemClick = null;
        CarBookTypeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after pic.set, dirtyFlags is 0x1; 0x1 & 0xd matches but 0xe and 0xc do not,
            // so only the icon is reread and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    updateRegistration(0, viewModelPic);


                    // If the model, the field or its value is null, safeUnbox below yields 0, so
                    // setSrc gets 0 instead of failing on unboxing a null.
                    if (viewModelPic != null) {
                        // read viewModel.pic.get()
                        viewModelPicGet = viewModelPic.get();
                    }


                    // read safeUnbox(viewModel.pic.get())
                    viewModelPicGetInt = ViewDataBinding.safeUnbox(viewModelPicGet);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // itemClick is not observed, so it is reread only when the model changes or everything
            // is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.ll, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon refreshes on the same 0xd mask that reread its value above.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView1, viewModelPicGetInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pic
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
