/*
 * Runs the car guide screen. It sets the title, lays the type row out sideways, asks the view
 * model for the types, sets up the search box and starts a list refresh. Search text goes into
 * viewModel.keyword, and each change or submit calls viewModel.requestList, which queries again
 * from page 1. The callbacks registered here end the matching SmartRefreshLayout animation when
 * the view model flips its uc flags.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描    述：用车宝典
 */
public class CarBookActivity extends BaseActivity<AcCarBookBinding, CarBookViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.addLog("用车宝典");
        viewModel.setTitleText("用车宝典");

        // The type row scrolls sideways, and the view model's TypeAdapter sizes each cell to a
        // quarter of the screen width.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvType.setLayoutManager(linearlayoutManager);
        viewModel.queryTreasureType();

        initView(binding.searchView);

        // Starts a refresh on the refresh layout as the screen opens, and the finishRefreshing
        // callback below ends it.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //加载更多完成
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value means nothing here. The view model inverts it on each
                // completion because ObservableBoolean only notifies when its value changes, so
                // every notification marks one finished load.
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        //刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void initView(SearchView searchView) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchView.setIconifiedByDefault(false);

        View search_plate = searchView.findViewById(R.id.search_plate);
        search_plate.setBackgroundColor(Color.TRANSPARENT);

        View submit_area = searchView.findViewById(R.id.submit_area);
        submit_area.setBackgroundColor(Color.TRANSPARENT);

        // 输入框处理
        SearchView.SearchAutoComplete mSearchSrcTextView = searchView.findViewById(R.id.search_src_text);

        mSearchSrcTextView.clearFocus();// 设置默认不聚焦
        mSearchSrcTextView.setTextSize(14);
        mSearchSrcTextView.setGravity(Gravity.CENTER_VERTICAL);

        //不能输入表情，最多8个字符
        mSearchSrcTextView.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});

        // 设置聚焦变化监听
        mSearchSrcTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which the
                    // else branch and onResume/onPause do.
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    onBackPressed();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit also shows a loading dialog, which dismissDialog in every view model
                // result callback closes. Returning false leaves SearchView's default submit
                // handling in place.
                searchView.clearFocus();

                viewModel.keyword.set(s);

                showDialog();
                viewModel.requestList();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                Log.e("searchView", s);

                // Each keystroke queries again from page 1 with the new text. No dialog is shown
                // here, so typing does not block the screen.
                viewModel.keyword.set(s);
                viewModel.requestList();

                return false;
            }
        });
    }

    /**
     * Rejects any inserted text that RegexUtils flags as emoji. Returning an empty string drops
     * the whole insertion and shows a hint, while null keeps the input unchanged. It runs before
     * the 8-character LengthFilter in the array set on the search box.
     */
    InputFilter inputFilter = new InputFilter() {
        // 输入的表情过滤
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            if (RegexUtils.isEmoji(source)){
                ToastUtils.showShort("只能输入汉字,英文，数字");
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard whenever the screen comes back to the foreground or leaves it.
        KeyBoardUtils.hideSoftInput(CarBookActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(CarBookActivity.this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_car_book;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
