/*
 * Hosts the points-rule screen: it inflates the ac_point_rule layout and binds a
 * PointRuleViewModel to it through the base activity, with no logic of its own.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.rule;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPointRuleBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PointRuleActivity extends BaseActivity<AcPointRuleBinding, PointRuleViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_point_rule;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
