/*
 * Toolbar view model for the purchase screen; its constructor only sets the toolbar title.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer;

import android.app.Application;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class BuyerViewModel extends ToolbarViewModel {

    public BuyerViewModel(Application application) {
        super(application);
        setTitleText("购车服务");
    }

}
