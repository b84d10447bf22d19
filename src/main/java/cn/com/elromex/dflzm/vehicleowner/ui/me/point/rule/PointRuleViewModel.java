/*
 * Supplies the points-rule toolbar view model, whose only work is setting the toolbar title.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.rule;

import android.app.Application;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class PointRuleViewModel extends ToolbarViewModel {


    public PointRuleViewModel(Application application) {
        super(application);
        setTitleText("积分规则");
    }
}
