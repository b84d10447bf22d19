/*
 * Hosts the reservation result screen: BaseActivity inflates the layout returned by
 * initContentView and sets a ReservationSucessViewModel on the binding under the id returned by
 * initVariableId.
 */
package cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.success;

import android.os.Bundle;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcReservationSucessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 预约成功：维保预约提交后的结果页。
 */
public class ReservationSucessActivity extends BaseActivity<AcReservationSucessBinding, ReservationSucessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_reservation_sucess;
    }

    @Override
    public int initVariableId() {
        // The layout must declare a variable named viewModel, or the view model set under this id
        // does not reach it.
        return BR.viewModel;
    }
}
