/*
 * Screen for picking a vehicle, driven by ChooseVehicleViewModel. On start it forwards the
 * optional source extra to the view model, loads the vehicle list and configures the search box;
 * submitting a query stores it as the keyword and reloads by plate number. The team filter opens
 * the team list route for result with request code 0x111. onActivityResult then shows the filter
 * bar and reloads by the returned team id, and the delete icon hides the bar again and reloads the
 * full list. The soft keyboard is hidden on resume and pause and follows the focus of the search
 * text.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseVehicle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcChooseVehicleBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseVehicleActivity extends BaseActivity<AcChooseVehicleBinding, ChooseVehicleViewModel>
{
    /**
     * Read from the "source" route extra when ARouter injection runs; 0 means no value was given.
     */
    @Autowired(name = "source")
    int source;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_choose_vehicle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Rejects inserted text that RegexUtils flags as emoji: returning "" drops the whole inserted
     * chunk, returning null keeps the input as typed.
     */
    InputFilter inputFilter = new InputFilter()
    {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            if (RegexUtils.isEmoji(charSequence))
            {
                ToastUtils.showShort("只能输入汉字,英文，数字");
                return "";
            }
            return null;
        }
    };

    @Override
    public void initData() {
        super.initData();

        // Only a non-zero source overrides the view model's value, so a launch without the extra
        // keeps the view model's own default.
        if (source != 0){
            viewModel.source.set(source);
        }
        viewModel.getMyVehicles();
        initView(binding.searchView);
    }

    private void initView(SearchView searchView) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //使图标不会缩小到搜索框的外面
        searchView.setIconifiedByDefault(false);
        //隐藏输入框背后的背景下划线
        searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        // The submit area gets the same transparent background as the search plate.
        searchView.findViewById(R.id.submit_area).setBackgroundColor(Color.TRANSPARENT);
        //获取到TextView的控件
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        textView.clearFocus();
        //设置字体大小
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Filters run in array order: emoji input is dropped first, then the total length is
        // capped at 8 characters.
        textView.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});
        // Forces the soft keyboard up when the text field gains focus and hides it when focus is
        // lost.
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }else{
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        // When the query field loses focus, the screen runs onBackPressed.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    onBackPressed();
                }
            }
        });

        //设置After 进行输入后的事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // The query is stored in keyword first and read back as the argument, so keyword
                // always holds the last submitted text.
                viewModel.keyword.set(query);
                showDialog();
                viewModel.getMyVehiclesToPlateNo(viewModel.keyword.get());
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only logs; the list is reloaded only on submit.
                Log.e("searchView",newText);
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the team list route with request code 0x111, which onActivityResult matches to
        // pick up the chosen team.
        viewModel.uc.screenTeam.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ARouter.getInstance()
                        .build("/vehicleManage/VehicleTeamList")
                        .navigation(ChooseVehicleActivity.this, 0x111);
            }
        });

        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Clearing the team filter hides the filter bar and reloads the unfiltered list.
                viewModel.screenContentVisibility.set(View.GONE);
                viewModel.getMyVehicles();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 0x111 is handled; the extras "id" and "teamName" use
        // the same keys as VehicleTeamListItemViewModel's result bundle.
        if (requestCode == 0x111 && resultCode == Activity.RESULT_OK)
        {
            String teamId = data.getStringExtra("id");
            String teamName = data.getStringExtra("teamName");
            // An empty team id leaves the current list, label and filter bar unchanged.
            if (EmptyUtils.isNotEmpty(teamId))
            {
                binding.tvTeam.setText(teamName);
                viewModel.screenContentVisibility.set(View.VISIBLE);
                viewModel.getMyVehiclesToId(teamId);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is hidden on both resume and pause, so it does not stay up when the screen
        // returns or goes away.
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }
}
