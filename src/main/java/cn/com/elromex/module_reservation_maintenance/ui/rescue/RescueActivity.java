/*
 * Drives the rescue request screen around RescueViewModel. initData gives the view model this
 * activity and starts a single location fix, whose address and coordinates become the default
 * place. Each timeEvent opens a date picker, and the chosen date is written back as both millis
 * and text. Other screens report back through onActivityResult: request code 546 delivers a
 * vehicle whose plate number is copied, and 819 delivers an address with coordinates. The location
 * client is created once and released in onDestroy.
 */
package cn.com.elromex.module_reservation_maintenance.ui.rescue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcRescueBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 * 救援预约：车辆、联系人、救援地点、时间和描述。地点先取当前定位，也可以在地图上另选。
 */
public class RescueActivity extends BaseActivity<AcRescueBinding, RescueViewModel> implements AMapLocationListener {

    /**
     * Created lazily by startLocation and reused by later calls.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_rescue;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both pickers of the view model return their result to this screen.
        viewModel.activity = this;
        // Locating starts right away so the address field has a default before the user picks a
        // place.
        startLocation();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event from the view model opens the date picker.
        viewModel.timeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showTimeDialog();
            }
        });
    }

    /**
     * 单次定位，结果作为默认救援地点
     */
    private void startLocation() {
        // The null check keeps a single client for the activity; repeated calls only request
        // another fix.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // On success the coordinates are replaced along with the address; on failure only the
        // address text changes, so any earlier coordinates stay.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            viewModel.lat = aMapLocation.getLatitude();
            viewModel.lon = aMapLocation.getLongitude();
            viewModel.address.set(aMapLocation.getAddress());
        } else {
            viewModel.address.set("定位失败，请选择救援地点");
        }
    }

    /**
     * 救援日期：今天起一年内
     */
    private void showTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves the time-of-day fields as they were, so the range
        // runs from now to the same month and day one year later.
        startDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR) + 1,
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The picker opens on the date stored in timeLong, not on today.
        selectedDate.setTime(TimeUtil.longToDate(viewModel.timeLong.get(), TimeUtil.PATTERN_DAY_));
        new TimeDialogHelper().showYearMonthDay(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both forms are kept: timeLong is where the next showTimeDialog starts, and
                // timeString holds the formatted day.
                viewModel.timeLong.set(TimeUtil.dateToLong(date));
                viewModel.timeString.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and a missing Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 546) {
                //切换车辆
                VehicleData vehicleData = (VehicleData) data.getSerializableExtra("data");
                // The "data" extra must hold a VehicleData, whose plate number replaces the
                // current one.
                viewModel.plateNo.set(vehicleData.getPlateNo());
            } else if (requestCode == 819) {
                //地图选点
                viewModel.address.set(data.getStringExtra("address"));
                // The current coordinates serve as defaults, so a result without lat or lon keeps
                // them.
                viewModel.lat = data.getDoubleExtra("lat", viewModel.lat);
                viewModel.lon = data.getDoubleExtra("lon", viewModel.lon);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null only if the activity ends before startLocation ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
