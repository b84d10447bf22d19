/*
 * Hosts the team list. It binds ac_vehicle_team_list to its view model under BR.viewModel, and
 * once the base setup has run it asks the view model to load the user's teams.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseTeam;

import android.os.Bundle;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcVehicleTeamListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 车队列表。Opened for a result: choosing a team finishes with its "id" and "teamName".
 */
public class VehicleTeamListActivity extends BaseActivity<AcVehicleTeamListBinding, VehicleTeamListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vehicle_team_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the teams on every initData call; the list is not cached here.
        viewModel.getMyTeamList();
    }
}
