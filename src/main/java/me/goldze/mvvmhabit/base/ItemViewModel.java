package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of one list item. It keeps the view model of the screen that owns the list, through
 * which the item opens screens, shows dialogs or changes the list.
 *
 * @param <VM> the owning screen's view model
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
