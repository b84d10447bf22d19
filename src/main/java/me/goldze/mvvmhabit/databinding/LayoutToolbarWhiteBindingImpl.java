/*
 * Keeps a five-view toolbar (back icon, title, right-hand text, right-hand icon) in step with a
 * ToolbarViewModel. Setting the view model, or a change in any of its five observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, reads only the values whose bits are set and pushes them into the views. The local
 * ids 0–4 passed to updateRegistration must match the cases in onFieldChange and the bits
 * 0x1–0x10. Bits 0x20 (view model replaced) and 0x40 (invalidate all) are in every mask, so either
 * one refreshes everything.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class LayoutToolbarWhiteBindingImpl extends LayoutToolbarWhiteBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id;
     * they are passed as is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work, read and written only inside synchronized(this); it starts at -1L
     * (every bit set) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarWhiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    private LayoutToolbarWhiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts depend on the slot order mapBindings returns: toolbar 0, back icon 1, title 2,
        // right text 3, right icon 4.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);

        ivBack.setTag(null);
        ivRightIcon.setTag(null);
        toolbar.setTag(null);
        tvRightText.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);

        // Queues the first bind; because 0x40 passes every mask, all branches run even with a null
        // view model, leaving text null, visibility 0 and icon source 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x40 alone already satisfies every mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including 0x20 from a new view model, counts as pending until
        // executeBindings zeroes the field.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.toolbarViewModel is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        boolean handled = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Example: setting a model gives 0x20, and 0x20 & 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70 is
        // nonzero in each case, so every view and click command is refreshed.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 right icon visibility, 1 right
        // text visibility, 2 title, 3 icon source, 4 right text; unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbarViewModelSrc((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelSrc(ObservableField<Integer> ToolbarViewModelSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change arriving while views update
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // Defaults used when the view model or an observable is null: 0 for ints and the icon
        // source, null for strings and commands.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelSrc = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelSrc = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelTitleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        java.lang.String toolbarViewModelRightTextGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Click commands are not observable, so they are reread only when the model is
            // replaced (0x20) or all is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleClick = toolbarViewModel.titleClick();
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick();
                    backOnClick = toolbarViewModel.backOnClick;
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // Re-registers local id 0 on the current observable so its later changes reach
                // onFieldChange case 0; this also runs when the observable is null.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);
                if (toolbarViewModelRightIconVisibleObservable != null) {
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelRightTextVisibleObservable);
                if (toolbarViewModelRightTextVisibleObservable != null) {
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // Example: a titleText change sets 0x4; 0x64 & 0x4 is nonzero, so this block and the
            // tvTitle update run while the 0x60 click block is skipped.
            if ((dirtyFlags & 0x64L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(2, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelSrc = toolbarViewModel.src;
                }
                updateRegistration(3, toolbarViewModelSrc);
                // safeUnbox turns a missing or null Integer into 0, so setSrc always receives an
                // int.
                androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelSrc = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelSrc != null ? toolbarViewModelSrc.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(4, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, toolbarViewModelTitleClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.ivRightIcon, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelSrc);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The ObservableInt value goes straight to setVisibility, so it should hold a View
            // visibility constant; the default 0 is View.VISIBLE.
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Right text and its visibility use separate bits, so a change to one does not refresh
            // the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightTextVisibleObservable
        flag 2 (0x4L): toolbarViewModel.titleText
        flag 3 (0x8L): toolbarViewModel.src
        flag 4 (0x10L): toolbarViewModel.rightText
        flag 5 (0x20L): toolbarViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
