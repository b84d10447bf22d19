/*
 * Holds one suggested word for a row of the suggestion list. On tap it passes the word to
 * SearchKeywordViewModel.search, which sets it as the keyword and hides the list.
 */
package cn.com.elromex.module_community.ui.search.searchKeyword;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One suggested search word. A tap searches for it.
 */
public class SearchKeywordItemViewModel extends ItemViewModel<SearchKeywordViewModel> {
    public ObservableField<String> keyword = new ObservableField<>("");

    public BindingCommand itemClick = new BindingCommand(() -> viewModel.search(keyword.get()));

    public SearchKeywordItemViewModel(@NonNull SearchKeywordViewModel viewModel, String keyword) {
        super(viewModel);
        this.keyword.set(keyword);
    }
}
