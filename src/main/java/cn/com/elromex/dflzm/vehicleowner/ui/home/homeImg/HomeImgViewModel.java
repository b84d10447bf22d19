/*
 * Empty view model for the banner image fragment; it only forwards the application.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.homeImg;

import android.app.Application;
import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class HomeImgViewModel extends BaseViewModel {
    public HomeImgViewModel(@NonNull Application application) {
        super(application);
    }

}
