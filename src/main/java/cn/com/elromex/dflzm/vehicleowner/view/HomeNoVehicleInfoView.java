/*
 * Home card that shows a plate number and consumption headings, with two tap targets. Tapping the
 * plate opens the vehicle selection route, and tapping the trip report opens the web view route on
 * a car network page keyed by the cached openid. setPlateNo fills the plate and picks the unit
 * wording of both consumption titles from the vehicle's fuel type. It writes to fields assigned in
 * init, so it must run after init has inflated the layout.
 */
package cn.com.elromex.dflzm.vehicleowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.BaseFrameLayout;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.widget.MediumBoldTextView;

/**
 * 无车辆信息
 */
public class HomeNoVehicleInfoView extends BaseFrameLayout {
    private MediumBoldTextView tvPlateNo;//车牌号
    /**
     * The existing note calls this a ranking, but in this class it only acts as the tap target
     * that opens the trip report page.
     */
    private MediumBoldTextView tvTripReport;//车牌号排名
    private TextView tvAvgFuelTitle;//平均能耗标题
    private TextView tvMonthFuelTitle;//本月能耗标题

    public HomeNoVehicleInfoView(Context context) {
        super(context);
    }

    public HomeNoVehicleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNoVehicleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void init() {
        inflate(getContext(), R.layout.layout_home_no_vehicle_info, this);

        tvPlateNo = findViewById(R.id.tvPlateNo);
        tvTripReport = findViewById(R.id.tvTripReport);
        tvAvgFuelTitle = findViewById(R.id.tvAvgFuelTitle);
        tvMonthFuelTitle = findViewById(R.id.tvMonthFuelTitle);
        initListener();
    }

    private void initListener() {
        tvPlateNo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouter.getInstance().build("/vehicleManage/chooseVehicle").withInt("source",1).navigation();
            }
        });

        tvTripReport.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The page URL is WX_CAR_NETWORK followed by "?openid=" and the cached openid, and
                // the title passed to the web view is empty.
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url",WXUrls.WX_CAR_NETWORK+"?openid="+ CacheUtil.getOpenId())
                        .navigation();

            }
        });
    }

    /**
     * 设置车牌号及油耗标题
     */
    public void setPlateNo(VehicleData vehicleData) {
        // A missing vehicle falls back to fuel type 1 and the plate text "未知", so the card then
        // shows fuel headings in litres.
        int fuelType = EmptyUtils.isNotEmpty(vehicleData) ?  vehicleData.getFuelType()  : 1;

        tvPlateNo.setText(EmptyUtils.isNotEmpty(vehicleData) ?  vehicleData.getPlateNo()  : "未知");

        // Example: fuelType 2 gives "平均电耗(kwh/100km)" and "本月电耗(kwh)". A type other than 1, 2 or 3
        // changes neither title, so they keep whatever they showed before.
        if (fuelType == 1) {
            tvAvgFuelTitle.setText("平均油耗(L/100km)");
            tvMonthFuelTitle.setText("本月油耗(L)");
        }  else if(fuelType == 2) {
            tvAvgFuelTitle.setText("平均电耗(kwh/100km)");
            tvMonthFuelTitle.setText("本月电耗(kwh)");
        } else if(fuelType == 3) {
            tvAvgFuelTitle.setText("平均气耗(kg/100km)");
            tvMonthFuelTitle.setText("本月气耗(kg)");
        }
    }
}
