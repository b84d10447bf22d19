/*
 * A view model for the More screen that only passes the Application to BaseViewModel and adds no
 * state.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 *
 * @desc : 更多界面
 */
public class FunctionMoreViewModel extends BaseViewModel {

    public FunctionMoreViewModel(@NonNull Application application) {
        super(application);
    }

}
