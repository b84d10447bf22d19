/*
 * Hosts the vehicle-switching list and wires user input to the view model. The launch intent's
 * source mode is read in initParam and pushed into the view model in initData before the first
 * load, because both the load request and each row depend on it. The search box submits
 * plate-number queries, and the toolbar's team icon opens a team list for a result. The returned
 * team turns on a filter strip, whose delete button clears the filter and reloads the full list.
 */
package cn.com.elromex.module_vehicle_location.ui.switchingVehicles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_location.BR;
import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.databinding.AcSwitchingVehiclesBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class SwitchingVehiclesActivity extends BaseActivity<AcSwitchingVehiclesBinding, SwitchingVehiclesViewModel> {
    /**
     * Defaults to 0 when the intent carries no "source" extra.
     */
    private int source = 0; //0:先选车跳转地图  1:只更改分享状态（查询车辆列表）

    @Override
    public void initParam() {
        super.initParam();
        source = getIntent().getIntExtra("source",0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_switching_vehicles;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before getMyVehicles below, because the view model picks its request from this value
        // and each row reads it when it is built.
        viewModel.source.set(source);
        if (source == 0) {
            viewModel.setTitleText("切换车辆");
        }else {
            viewModel.setTitleText("我的分享");
        }
        viewModel.getMyVehicles();
        initView(binding.searchView);
    }

    private void initView(final SearchView searchView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the field expanded instead of collapsed to an icon; the next two lines clear the
        // default backgrounds of the plate and submit areas.
        searchView.setIconifiedByDefault(false);
        searchView.findViewById(androidx.appcompat.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        searchView.findViewById(androidx.appcompat.R.id.submit_area).setBackgroundColor(Color.TRANSPARENT);
        final SearchView.SearchAutoComplete mSearchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        mSearchAutoComplete.clearFocus();
        mSearchAutoComplete.setTextSize(14f);
        mSearchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        // Shows the soft keyboard while the text field has focus and hides it when focus leaves.
        mSearchAutoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Clearing focus drops the keyboard first. The dialog is shown here because the
                // plate-number request opens no dialog itself, while its success and failure
                // handlers still dismiss one.
                searchView.clearFocus();
                viewModel.keyword.set(s);
                showDialog();
                viewModel.getMyVehiclesToPlateNo(viewModel.keyword.get());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only logs the text; no query runs until the user submits.
                Log.e("searchView",newText);
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.screenTeam.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Request code 273 is the one onActivityResult checks to pick up the chosen team.
                ARouter.getInstance().build("/vehicleManage/VehicleTeamList").navigation(SwitchingVehiclesActivity.this,273);

            }
        });

        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Hiding the filter strip also makes later close-sharing refreshes reload the full
                // list rather than the team list.
                viewModel.screenContentVisibility.set(View.GONE);
                viewModel.getMyVehicles();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter is applied only on a successful result with a non-empty "id"; a cancelled
        // pick leaves the current list untouched.
        if (requestCode == 273 && resultCode == RESULT_OK) {
            String id = data.getStringExtra("id");
            String teamName = data.getStringExtra("teamName");
            if (EmptyUtils.isNotEmpty(id)) {
              binding.tvTeam.setText(teamName);
              viewModel.screenContentVisibility.set(View.VISIBLE);
              viewModel.teamId.set(id);
              viewModel.getMyVehiclesToId();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is hidden on both resume and pause, so it does not stay up after returning
        // from the team list or leaving the screen.
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }
}
