/*
 * A home-screen card that shows the current vehicle's plate number, its average and monthly
 * consumption and mileage, and an expiry date with a renewal button. init inflates the layout,
 * looks up its views and wires the click routes, so it must run before setData, setTitle or
 * setIsShowExpireDateAndDate, which all write to those views. setData calls setTitle to choose the
 * labels for the fuel type, then fills in the figures, or "--" placeholders for a simulated
 * vehicle.
 */
package cn.com.elromex.dflzm.vehicleowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwnerOverviewEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFrameLayout;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.widget.MediumBoldTextView;

public class HomeVehicleInfoView extends BaseFrameLayout {

    private MediumBoldTextView tvPlateNo;
    private MediumBoldTextView tvTripReport;
    private TextView tvAvgFuelTitle, tvAvgFuel;
    private TextView tvTime;

    private TextView tvMonthFuelTitle, tvMonthFuel, tvMonthMile;

    private TextView tvExpireDate;
    private MediumBoldTextView tvVtRenew;


    public HomeVehicleInfoView(Context context) {
        super(context);
    }

    public HomeVehicleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeVehicleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        // The layout is inflated with this view as its parent, so every findViewById below
        // resolves against the children just added.
        inflate(getContext(), R.layout.layout_home_vehicle_info, this);

        tvPlateNo = findViewById(R.id.tvPlateNo);
        tvTripReport = findViewById(R.id.tvTripReport);
        tvAvgFuelTitle = findViewById(R.id.tvAvgFuelTitle);
        tvAvgFuel = findViewById(R.id.tvAvgFuel);
        tvTime = findViewById(R.id.tvTime);
        tvMonthFuelTitle = findViewById(R.id.tvMonthFuelTitle);
        tvMonthFuel = findViewById(R.id.tvMonthFuel);
        tvMonthMile = findViewById(R.id.tvMonthMile);
        tvExpireDate = findViewById(R.id.tvExpireDate);
        tvVtRenew = findViewById(R.id.tvVtRenew);

        // Only the three numeric value views get the number typeface; the title views keep the
        // default font.
        BaseApplication.setNumberTypeface(tvAvgFuel);
        BaseApplication.setNumberTypeface(tvMonthFuel);
        BaseApplication.setNumberTypeface(tvMonthMile);

        initListener();
    }

    private void initListener(){
        // Tapping the plate number opens the vehicle chooser route with source 1.
        tvPlateNo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 车辆选择器
                ARouter.getInstance()
                        .build("/vehicleManage/chooseVehicle")
                        .withInt("source", 1)
                        .navigation();
            }
        });

        tvTripReport.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 跳转行程报告
                ARouter.getInstance().build("/ItineraryReport/main").navigation();
            }
        });

        tvVtRenew.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the in-app web view with an empty title. The URL joins two WXUrls
                // constants and an openid query parameter read from CacheUtil at tap time.
                ARouter.getInstance()
                        .build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", WXUrls.WX_HOME_RECOMMENDATION_GOODS_DATAILS + WXUrls.WX_LXCZ_ID + "&openid=" + CacheUtil.getOpenId())
                        .navigation();
            }
        });
    }

    public void setData(VehicleData vehicleData, OwnerOverviewEntity ownerOverviewEntity) {
        // With no overview entity nothing is updated, including the plate, the titles and the
        // timestamp.
        if (ownerOverviewEntity == null) {
            return;
        }

        setTitle(vehicleData);

        // "截止至" means "as of"; the label shows the time this call ran, not a time taken from the
        // data.
        tvTime.setText("截止至" + DateTimeUtil.getCurrentTime());
        // A null vehicleData falls to the else branch, so the entity's figures are still shown;
        // only a present vehicle flagged as simulated gets the "--" placeholders.
        if (EmptyUtils.isNotEmpty(vehicleData) && vehicleData.getIsSimulation()) {
            tvAvgFuel.setText("--");
            tvMonthFuel.setText("--");
            tvMonthMile.setText("--");
        } else {
            tvAvgFuel.setText(String.valueOf(ownerOverviewEntity.kmFuel));
            tvMonthFuel.setText(String.valueOf(ownerOverviewEntity.monthFuel));
            tvMonthMile.setText(String.valueOf(ownerOverviewEntity.monthMile));
        }

    }

    public void setTitle(VehicleData vehicleData) {
        // Defaults to 1 so that a missing vehicle gets the fuel labels. For example,
        // setTitle(null) shows the plate "未知" (unknown) with "L/100km" and "L" titles.
        int fuelType = 1;
        if (EmptyUtils.isNotEmpty(vehicleData)) {
            fuelType = vehicleData.getFuelType();
        }

        tvPlateNo.setText(EmptyUtils.isNotEmpty(vehicleData) ? vehicleData.getPlateNo() : "未知");

        // 1 selects fuel (L), 2 electricity (kwh) and 3 gas (kg). Any other value leaves both
        // titles as they were, either from the layout or from a previous call.
        if (fuelType == 1) {
            tvAvgFuelTitle.setText("平均油耗(L/100km)");
            tvMonthFuelTitle.setText("本月油耗(L)");
        } else if (fuelType == 2) {
            tvAvgFuelTitle.setText("平均电耗(kwh/100km)");
            tvMonthFuelTitle.setText("本月电耗(kwh)");
        } else if (fuelType == 3) {
            tvAvgFuelTitle.setText("平均气耗(kg/100km)");
            tvMonthFuelTitle.setText("本月气耗(kg)");
        }
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    /**
     * 是否显示有效期 和 续费提醒
     */
    public void setIsShowExpireDateAndDate(boolean isShowExpireDate, String expireDate) {
        // When hidden, the expiry text is GONE and frees its space, while the renew button is
        // INVISIBLE and keeps its space. The "有效期：" (valid until) text is set even while hidden,
        // and a null expireDate prints as "null".
        tvExpireDate.setVisibility(isShowExpireDate ? View.VISIBLE : View.GONE);
        tvVtRenew.setVisibility(isShowExpireDate ? View.VISIBLE : View.INVISIBLE);
        tvExpireDate.setText("有效期：" + expireDate);
    }
}
