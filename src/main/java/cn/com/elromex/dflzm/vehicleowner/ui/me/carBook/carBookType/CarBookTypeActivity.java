/*
 * Shows the entries for one car book type and lets the user narrow them with a keyword search.
 * initParam reads the type's name and id from the launching intent, and initData hands both to
 * CarBookViewModel before it starts the first load. Each change to the search text and each submit
 * puts the text into viewModel.keyword and calls requestList. The view model signals the end of a
 * refresh or a load-more by changing its uc fields, and the callbacks here pass that on to the
 * refresh layout so its spinner stops.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.carBookType;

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

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookTypeBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarBookTypeActivity extends BaseActivity<AcCarBookTypeBinding, CarBookViewModel> {
    private String name;
    private String treasureTypeId;

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() returns null when the intent carries no extras, so launching this screen
        // without "name" and "treasureTypeId" throws here.
        name = getIntent().getExtras().getString("name");
        treasureTypeId = getIntent().getExtras().getString("treasureTypeId");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(name);
        // The type id is stored before autoRefresh below, so any load that the refresh starts
        // already sees it.
        viewModel.treasureTypeId.set(treasureTypeId);
        initView(binding.searchView);
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback ignores the field's value and only uses the change as a signal to end the
        // load-more state.
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    // 输入限制
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted chunk (source from start to end) when
            // RegexUtils.isEmoji flags it. Returning null keeps the input as typed.
            if (RegexUtils.isEmoji(source)) {
                ToastUtils.showShort("只能输入汉字,英文，数字");
                return "";
            }
            return null;
        }
    };

    private void initView(SearchView searchView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Turning off iconified-by-default keeps the search field expanded instead of showing only
        // the icon.
        searchView.setIconifiedByDefault(false);
        searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        searchView.findViewById(R.id.submit_area).setBackgroundColor(Color.TRANSPARENT);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.clearFocus();
        searchAutoComplete.setTextSize(14);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        // Filters run in array order: the emoji check first, then the 8-character cap. For
        // example, with 6 characters already entered, pasting 5 more keeps only the first 2.
        searchAutoComplete.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});
        // Shows the soft keyboard when the text field gains focus and hides it when focus leaves.
        searchAutoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the query field loses focus, the screen handles it as a back press.
                if (!hasFocus) {
                    onBackPressed();
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus also sets off the focus listeners above before the keyword is
                // stored.
                searchView.clearFocus();
                viewModel.keyword.set(query);
                showDialog();
                viewModel.requestList();
                // Returning false leaves SearchView free to run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("searchView",newText);
                // Every keystroke, including clearing the field to "", stores the keyword and
                // sends a new request right away, with no delay or grouping.
                viewModel.keyword.set(newText);
                viewModel.requestList();
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is hidden both on resume and on pause, so it is not left open when the
        // screen changes state.
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_car_book_type;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
