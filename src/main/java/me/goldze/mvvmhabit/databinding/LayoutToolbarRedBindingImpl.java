/*
 * Keeps the five views of the red toolbar in step with a ToolbarViewModel. Setting the view model,
 * or changing one of its five observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. updateRegistration links each observable to a local field id equal to its flag bit, so its
 * change notices come back through onFieldChange. Click commands are read only when the view model
 * is set or everything is invalidated.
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

public class LayoutToolbarRedBindingImpl extends LayoutToolbarRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One bit per source, as in the mapping at the end: bits 0 to 4 for the observables, bit 5 for
     * the view model and bit 6 for a full refresh. It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to bit 6.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarRedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 5 bound views under root and returns them in an array whose index
        // order the private constructor's casts rely on: 0 toolbar, 1 back icon, 2 title, 3 right
        // text, 4 right icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    private LayoutToolbarRedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 5, (ImageView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);

        ivBack.setTag(null);
        ivRightIcon.setTag(null);
        toolbar.setTag(null);
        tvRightText.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set. With none set, both texts are null, both right views get visibility 0 and the icon
        // gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 6 lies inside every mask tested in executeBindings, so
            // this one bit makes each value be reread and each view be set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only the toolbarViewModel variable is known here; any other id returns false so the
        // caller can tell it was not handled.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // Bit 5 is in every group mask, so a new view model rereads all values, re-registers
            // every observable and rebinds all four click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case n is
        // the observable that owns flag bit n. The two must stay in step when a field is added.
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
        // Only whole-object changes (BR._all, which ObservableInt.set sends) mark bit 0, and
        // returning true lets the base class schedule a rebind. Any other field id is ignored.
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
        // For example, titleText.set("Orders") arrives here as local field 2 and sets 0x4. The
        // next executeBindings then matches only the 0x64 group, reads the title and sets tvTitle,
        // leaving the other views alone.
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
        // Takes and clears the flags under the lock, so a change that lands during this pass sets
        // a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String toolbarViewModelTitleTextGet = null;
        // Stays 0 (View.VISIBLE) without a view model or observable; the right text's value below
        // behaves the same way.
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelRightTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelTitleClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelSrc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelSrc = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;

        // 0x7f covers all seven bits. Each inner mask is one source's bit plus bits 5 and 6 (e.g.
        // 0x61 for the icon visibility), so a source is reread when it changed itself, when the
        // view model changed, or when everything was invalidated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // The commands come from method calls; ToolbarViewModel returns null from
                // titleClick() and the right-side methods unless a subclass overrides them. They
                // are asked only here, so a different command returned later is not seen until the
                // view model is set again.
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
                // Called even when the observable is null, which drops the listener left on a
                // previous view model's field, so an old view model no longer triggers rebinds
                // here.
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
                // safeUnbox turns an unset src (a null Integer) into 0, so setSrc always receives
                // an int.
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
            // backOnClick finishes the screen. The other three commands are passed through as they
            // are, null included, when the view model leaves them unset.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, toolbarViewModelTitleClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.ivRightIcon, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelSrc);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The observable's raw int is used as the visibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE. ToolbarViewModel starts both right views at GONE.
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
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
