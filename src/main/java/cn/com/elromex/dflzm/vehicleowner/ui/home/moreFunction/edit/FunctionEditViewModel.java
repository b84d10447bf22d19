/*
 * A view model that adds nothing to BaseViewModel and is built from the Application alone.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FunctionEditViewModel extends BaseViewModel{

    public FunctionEditViewModel(Application application) {
        super(application);
    }
}
