/*
 * Lists service policies in a pull-to-refresh list with a search box whose text sets the view
 * model's keyword and reloads page one. initData styles the search view, moves focus away from it
 * and asks for the first page. initViewObservable links the view model's two toggling flags to the
 * end of the refresh and load-more animations. The search field drops emoji input, caps its text
 * at eight characters, and opens or hides the soft keyboard as it gains or loses focus. onResume
 * and onPause also hide the keyboard.
 */
package cn.com.elromex.module_reservation_maintenance.ui.policy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.Observable;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcServicePolicyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 服务政策
 */
public class ServicePolicyActivity extends BaseActivity<AcServicePolicyBinding, ServicePolicyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_service_policy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上拉加载完成
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initSearchView(binding.searchView);
        // Takes focus away from the search field at start so its focus listener does not open the
        // keyboard.
        binding.smartRefreshLayout.requestFocus();
        binding.smartRefreshLayout.setFocusable(true);
        binding.smartRefreshLayout.setFocusableInTouchMode(true);
        // Loads page one using the keyword's starting value.
        viewModel.requestList(false);
    }

    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string drops the whole inserted text; returning null keeps it
            // unchanged.
            if (RegexUtils.isEmoji(source)) {
                ToastUtils.showShort("只能输入汉字,英文，数字");
                return "";
            }
            return null;
        }
    };

    /**
     * 初始化 searchView
     *
     * @param searchView
     */
    private void initSearchView(SearchView searchView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the query field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        View viewById = searchView.findViewById(R.id.search_plate);//找到搜索部分的父容器对象
        viewById.setBackgroundColor(Color.TRANSPARENT);//将搜索部分的背景颜色设置为透明色
        View viewById1 = searchView.findViewById(R.id.submit_area);//找到提交部分的容器对象
        viewById1.setBackgroundColor(Color.TRANSPARENT);
        SearchView.SearchAutoComplete searchSrcText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchSrcText.clearFocus();
        searchSrcText.setTextSize(14);
        searchSrcText.setGravity(Gravity.CENTER_VERTICAL);//输入框文字垂直居中
        // The emoji filter runs first, then the length filter trims what is left, so the field
        // never holds more than 8 characters.
        searchSrcText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});
        searchSrcText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { //有焦点时弹起软键盘
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                } else { //失去焦点时隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Whenever the query field loses focus, the soft keyboard is hidden.
                if (!hasFocus){
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {// 搜索时让键盘收起
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus fires the focus listener above, which hides the keyboard.
                searchView.clearFocus();
                viewModel.keyword.set(query);
                // Reloads page one with the submitted text; the view model ignores responses to
                // older requests.
                viewModel.requestList(false);
                // Returning false leaves SearchView free to run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("searchView", newText);
                // Every edit, including clearing the text, resets the list to page one, so typing
                // sends one request per change.
                viewModel.keyword.set(newText);
                viewModel.requestList(false);
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard whenever the screen returns or is left, whatever field had focus.
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }
}
