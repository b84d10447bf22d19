/*
 * Fills one list item from an ItemEditFunctionViewModel: its imageId goes to ivImg through the
 * library image adapter and its name goes to tvName. The model's fields are read as plain values,
 * so the item refreshes only when a view model is set or everything is invalidated, not when those
 * fields change later. Bit 0x1 marks a new view model and bit 0x2 a full invalidation, and
 * executeBindings acts only when either is set. The static inflate and bind methods create an
 * instance over the item_edit_function layout.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit.ItemEditFunctionViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemEditFunctionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl and iv have ids but no binding expressions, so they fill slots 3 and 4 by id, while
        // slots 0 to 2 are the tagged views.
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.iv, 4);
    }

    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivImg;

    @Nullable
    private ItemEditFunctionViewModel mViewModel;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvName;
    private long mDirtyFlags = -1L;

    public ItemEditFunctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, because imageId and name are read directly rather than observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tagged views below have them cleared.
        this.iv = (ImageView) bindings[4];
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.rl = (RelativeLayout) bindings[3];
        this.rlContent = (RelativeLayout) bindings[0];
        this.rlContent.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask in executeBindings, so an invalidation re-reads both values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemEditFunctionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemEditFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 also passes the 0x3 mask, so replacing the view model, even with null,
            // refreshes the icon and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemEditFunctionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel is null: image id 0 and a null name, which are still passed
        // to the adapters below.
        int viewModelImageId = 0;
        java.lang.String viewModelName = null;
        ItemEditFunctionViewModel viewModel = mViewModel;

        // Both values are read together under one mask, since each of the two bits requires both
        // of them to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageId
                    viewModelImageId = viewModel.imageId;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        // Same 0x3 mask as the read, so the views are written exactly when the values were re-read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setSrc(this.ivImg, viewModelImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }

    @NonNull
    public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEditFunctionBinding>inflate(inflater, R.layout.item_edit_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_edit_function, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEditFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to item_edit_function with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/item_edit_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditFunctionBinding(bindingComponent, view);
    }
}
