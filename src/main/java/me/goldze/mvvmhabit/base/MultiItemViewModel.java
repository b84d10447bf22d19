package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * An item of a list that mixes several kinds of rows: the owner tags each item with
 * multiItemType and picks the row layout from getItemType.
 *
 * @param <VM> the owning screen's view model
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
