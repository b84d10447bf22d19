/*
 * Wraps the f_home_img layout, whose root RelativeLayout holds an ImageView that callers reach
 * through iv. A HomeImgViewModel can be stored and read back, but it is not written into any view
 * and no field is observed. executeBindings only clears the pending flags, and the static inflate
 * and bind methods create an instance over the layout.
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

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.homeImg.HomeImgViewModel;

public class FHomeImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv has an id but no binding expression, so it is mapped by id into slot 1 and its tag is
        // left as it is.
        sViewsWithIds.put(R.id.iv, 1);
    }

    @NonNull
    public final ImageView iv;

    @Nullable
    private HomeImgViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FHomeImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since nothing in this layout observes a field; onFieldChange
        // therefore has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; it only keeps hasPendingBindings true until the next
            // executeBindings.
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
            setViewModel((HomeImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeImgViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HomeImgViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass, so afterwards hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every change notification returns false and never causes a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static FHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FHomeImgBinding>inflate(inflater, R.layout.f_home_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_home_img, null, false), bindingComponent);
    }

    @NonNull
    public static FHomeImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to f_home_img with a RuntimeException.
        if (!"layout/f_home_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FHomeImgBinding(bindingComponent, view);
    }
}
