/*
 * Binds one plate-number list item by showing the view model's plateNum observable string in
 * tvPlateNo. Setting the view model, or a change in plateNum, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * re-registers a listener on the current plateNum field and writes its text. Every read and write
 * of mDirtyFlags happens under the instance lock, so a change made during a binding pass sets a
 * bit for the next pass instead of being lost.
 */
package cn.com.elromex.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;

@SuppressWarnings("unchecked")
public class ItemPlateNumBindingImpl extends ItemPlateNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get the slots after the bound ones, so v_1
        // lands at index 2 and v_2 at index 3 of the four-slot bindings array. Slots 0 and 1 hold
        // the root layout and the plate text view, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_1, 2);
        sViewsWithIds.put(R.id.v_2, 3);
    }

    public ItemPlateNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlateNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rlItem.setTag(null);
        this.tvPlateNo.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the text is written on the first pass even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the mask 0x7, which
                // covers all three flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlateNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNum, int fieldId) {
        // Only a whole-field notification (BR._all) marks plateNum dirty and returns true. Any
        // other field id is ignored, and returning false requests no rebind.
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
        // The flags are read and reset under the lock. For example, after setViewModel the
        // snapshot is 0x2, which passes the 0x7 test, so plateNum is read again and the text is
        // rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlateNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNum = null;
        cn.com.elromex.module_message.ui.forumMsgTeamInvitation.PlateNumItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.plateNum
                    viewModelPlateNum = viewModel.plateNum;
                }
                // This is called even when the field is null, so a listener on an earlier view
                // model's plateNum is dropped and the new field, if any, is watched under local id
                // 0.
                updateRegistration(0, viewModelPlateNum);


                if (viewModelPlateNum != null) {
                    // read viewModel.plateNum.get()
                    viewModelPlateNumGet = viewModelPlateNum.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field leaves viewModelPlateNumGet null, so the text view
            // is cleared rather than keeping old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, viewModelPlateNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
