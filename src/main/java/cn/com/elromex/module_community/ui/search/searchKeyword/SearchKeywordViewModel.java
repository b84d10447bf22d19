/*
 * Drives the suggestions on the community search screen. requestWords asks the server for words
 * that match the typed text, and wordsSuccess rebuilds observableList with one item per word and
 * sets rvShow. An item tap calls search, which fixes the chosen keyword and hides the list. The
 * layout reads keyword and rvShow, while observableList, itemBinding and adapter feed the
 * suggestion RecyclerView with item_search_keyword rows.
 */
package cn.com.elromex.module_community.ui.search.searchKeyword;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.http.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 社区搜索：输入时列出联想词（rvShow 为 VISIBLE），选定一个词后它成为搜索词，联想列表收起。
 */
public class SearchKeywordViewModel extends BaseViewModel {
    //联想词列表的显隐
    public ObservableField<Integer> rvShow = new ObservableField<>(View.GONE);
    //当前搜索词
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * Each item keeps a reference back to this view model so its tap can call search.
     */
    public ObservableList<SearchKeywordItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SearchKeywordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_search_keyword);
    public final BindingRecyclerViewAdapter<SearchKeywordItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //取消：关闭搜索
    public BindingCommand cancelClick = new BindingCommand(() -> finish());

    public SearchKeywordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 选定搜索词，收起联想列表
     */
    public void search(String word) {
        keyword.set(word);
        // Only hides the list. The old suggestions stay in observableList until the next
        // requestWords.
        rvShow.set(View.GONE);
    }

    /**
     * 联想词；输入为空时收起列表
     */
    public void requestWords(String word) {
        // Empty input clears the suggestions locally and sends no request, so deleting the text
        // hides the list at once.
        if (EmptyUtils.isEmpty(word)) {
            observableList.clear();
            rvShow.set(View.GONE);
            return;
        }
        // Bound to the lifecycle so the callback is dropped once the screen ends. Errors are only
        // printed, and the current list is left as it is.
        RetrofitClient.getInstance().create(ApiService.class).bbsSearchWords(word)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> wordsSuccess(response), throwable -> ((ResponseThrowable) throwable).printStackTrace());
    }

    private void wordsSuccess(BaseResponse<String[]> response) {
        // Cleared first so each response replaces the previous suggestions instead of adding to
        // them. A refused, null or empty response leaves the list empty and hidden.
        observableList.clear();
        if (response.isOk() && response.getData() != null && response.getData().length > 0) {
            for (String word : response.getData()) {
                observableList.add(new SearchKeywordItemViewModel(this, word));
            }
            rvShow.set(View.VISIBLE);
        } else {
            rvShow.set(View.GONE);
        }
    }
}
