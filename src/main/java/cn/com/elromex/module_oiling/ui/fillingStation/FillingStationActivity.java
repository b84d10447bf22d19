/*
 * Shows one filling station's details from the station record passed in the intent, lets the user
 * pick an oil grade and a gun, and runs navigation and payment through a single location fix. The
 * view model loads grades and guns, and setNo and setGun rebuild the two grids whenever noList or
 * gunList change. The navigation and pay events both set the type field and call startLocation.
 * onLocationChanged then reads type to open the navigation dialog or to check the distance before
 * paying, and afterwards resets type to 1.
 */
package cn.com.elromex.module_oiling.ui.fillingStation;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.com.elromex.module_oiling.BR;
import cn.com.elromex.module_oiling.R;
import cn.com.elromex.module_oiling.databinding.AcFillingStationBinding;
import cn.com.elromex.module_oiling.ui.RefuellingEntity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.decoration.SpacesItemDecoration;
import me.goldze.mvvmhabit.widget.MaxRecyclerView;

//加油站详情界面
public class FillingStationActivity extends BaseActivity<AcFillingStationBinding, FillingStationViewModel> implements AMapLocationListener {
    /**
     * Created on the first gun list; after that it is reused and fed new lists through notifyData.
     */
    private OilGunCheckAdapter gunAdapter;
    /**
     * Created on the first grade list; its click handler keeps using the list it was given then.
     */
    private OilNoCheckAdapter noAdapter;

    /**
     * Written only on a successful fix, as the start point for the distance check before paying.
     */
    private LatLng currentLatLng;
    private String currentAddress;
    /**
     * Pending action for the next location result: 2 is navigation, 3 is payment, and 1 makes
     * onLocationChanged run neither branch.
     */
    private int type = 1;

    /**
     * Its latitude and longitude are the target for both the navigation dialog and the 200 m
     * payment check.
     */
    private RefuellingEntity.DataBean dataBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_filling_station;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //页面数据初始化
        dataBean = (RefuellingEntity.DataBean) getIntent().getSerializableExtra("data");
        // Grade to preselect; NOSuccess replaces it with the first grade when the station does not
        // offer it.
        viewModel.oilNo = getIntent().getStringExtra("oilNo");
        viewModel.gasId = dataBean.gasId;
        viewModel.gasName.set(dataBean.gasName);
        viewModel.address.set(dataBean.gasAddress);
        // The distance is taken from the record as given and is not recomputed from a new fix.
        viewModel.distance.set(dataBean.getDist());
        Glide.with(this)
                .load(dataBean.gasLogoSmall)
                .into(binding.headPortrait);
        // Only the grade request starts here; its success handler requests the guns, so the gun
        // grid fills after the grade grid.
        viewModel.requestOilNOs();
    }

    @Override
    public void initViewObservable() {

        // 页面事件监听的方法，一般用于ViewModel层转到view层的事件注册
        //导航事件
        viewModel.toNavi.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Set before startLocation, because the result arrives later through
                // onLocationChanged, which reads this value.
                type = 2;
                //开始定位
                startLocation();
            }
        });
        //支付事件
        viewModel.toPay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Marks a payment as pending; the query string in toPay is read only after the
                // location check passes.
                type = 3;
                //开始定位
                startLocation();
            }
        });
        //油质刷新
        viewModel.noList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Called again on every new grade list.
                setNo(binding.maxRecyclerViewNo, viewModel.noList.get());
            }
        });
        //油枪刷新
        viewModel.gunList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The first call builds the adapter, and later calls only replace its data.
                setGun(binding.maxRecyclerViewGun, viewModel.gunList.get());
            }
        });
    }

    /**
     * 显示支付须知
     */
    private void showPayNotice() {
        // Reached only when the fix is more than 200 m from the station; the user can go ahead
        // with payment or leave the screen.
        ViewHolder holder = new ViewHolder(R.layout.dialog_pay_notice);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.drawable.bg_dialog)
                .setMargin(DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12))
                .setPadding(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView tv_gas_name = (TextView) dialog.getHolderView().findViewById(R.id.tv_gas_name);
        TextView tv_pay = (TextView) dialog.getHolderView().findViewById(R.id.tv_pay);
        TextView tv_cancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        tv_gas_name.setText(viewModel.gasName.get());
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before payment starts, so it does not stay on screen
                // behind the payment page.
                toPay();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel closes the whole station screen, not just the dialog.
                finish();
            }
        });
        dialog.show();
    }

    private void toPay() {
        // The query built by submit is appended to a fixed redirection address and opened through
        // the router's WebView route with an empty title.
        String url = "https://open.czb365.com/redirection/todo/?" + viewModel.toPay.get();
        ARouter.getInstance().build("/WebView/main").withString("web_view_title", "").withString("web_view_url", url).navigation();
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 开始定位
     */
    private void startLocation() {
        // The progress dialog is closed in onLocationChanged on every result, including failures.
        viewModel.showDialog();
        //初始化定位
        if (null == mlocationClient) {
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            // Together with single-shot mode, the listener gets one result for each startLocation
            // call.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Dismissed first so the dialog closes on success and on both failure paths.
        viewModel.dismissDialog();
        if (null != amapLocation) {
            // An error code of 0 is a successful fix; any other code only logs and shows a toast.
            if (amapLocation.getErrorCode() == 0) {
                currentAddress = amapLocation.getAddress();
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                if (type == 2) {
                    //导航
                    AddressUtils.showNavigationDialog(this, dataBean.gasAddressLatitude, dataBean.gasAddressLongitude, true);
                } else if (type == 3) {
                    //计算两个坐标之间的距离
                    float gap = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(dataBean.gasAddressLatitude, dataBean.gasAddressLongitude));
                    if (gap > 200) {
                        showPayNotice();
                    } else {
                        toPay();
                    }
                }
                // Reset only after a successful fix; after a failure type keeps its value until
                // the next event overwrites it.
                type = 1;
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                ToastUtils.showShort("定位失败");
            }
        } else {
            ToastUtils.showShort("定位失败");
        }
    }

    private void setNo(MaxRecyclerView maxRecyclerViewNo, final List<OilNoEntity> mDatas) {
        // Four columns, vertical, not reversed.
        GridLayoutManager girdLayoutmanager = new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false);
        // dip2px converts 10 dp by screen density, so a density of 3.0 gives 30 px.
        int hSpace = dip2px(10);
        int vSpace = dip2px(10);
        // On later calls the existing adapter, with the list from its first call, is only redrawn.
        if (noAdapter == null) {
            noAdapter = new OilNoCheckAdapter(this, mDatas,viewModel.oilNo) {
                @Override
                public void onItemClick(int position) {
                    // A grade click moves the check, copies that grade's price and discount texts
                    // into the view model, stores its code, then loads that grade's guns, which
                    // reach the gun grid through gunList.
                    noAdapter.notifyCheck(position);
                    viewModel.price.set(mDatas.get(position).priceYfq);
                    viewModel.officialDiscount.set(mDatas.get(position).getOfficialDiscount());
                    viewModel.officialDiscountVisibility.set(EmptyUtils.isNotEmpty(mDatas.get(position).getOfficialDiscount()) ? View.VISIBLE : View.GONE);
                    viewModel.mineDiscount.set(mDatas.get(position).getMineDiscount());
                    viewModel.mineDiscountVisibility.set(EmptyUtils.isNotEmpty(mDatas.get(position).getMineDiscount()) ? View.VISIBLE : View.GONE);
                    // Stored so the view model and any later adapter use the grade the user
                    // picked.
                    viewModel.oilNo = mDatas.get(position).oilNo;
                    viewModel.requestGuns(mDatas.get(position).oilNo);
                }
            };
        } else {
            noAdapter.notifyDataSetChanged();
        }
        // The adapter, layout manager and spacing are set again on every call, not only when the
        // adapter is first created.
        maxRecyclerViewNo.setAdapter(noAdapter);
        maxRecyclerViewNo.setLayoutManager(girdLayoutmanager);
        maxRecyclerViewNo.addItemDecoration(new SpacesItemDecoration(hSpace, vSpace));
        maxRecyclerViewNo.setNestedScrollingEnabled(false);
        maxRecyclerViewNo.setHasFixedSize(true);
        maxRecyclerViewNo.setFocusable(false);
    }

    private void setGun(MaxRecyclerView maxRecyclerViewGun, final List<OilGunEntity> mDatas) {
        // The grid is set up only once; later lists go through notifyData, which also clears the
        // gun selection.
        if (gunAdapter == null) {
            GridLayoutManager girdLayoutmanager = new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false);
            int hSpace = dip2px(10);
            int vSpace = dip2px(10);
            gunAdapter = new OilGunCheckAdapter(this, mDatas) {
                @Override
                public void onItemClick(int position) {
                    gunAdapter.notifyCheck(position);
                    // Stored as text; submit refuses to build a payment until this is non-empty,
                    // so a gun must be clicked first.
                    viewModel.gunId = mDatas.get(position).gunNo + "";
                }
            };
            maxRecyclerViewGun.setAdapter(gunAdapter);
            maxRecyclerViewGun.setLayoutManager(girdLayoutmanager);
            maxRecyclerViewGun.addItemDecoration(new SpacesItemDecoration(hSpace, vSpace));
            maxRecyclerViewGun.setNestedScrollingEnabled(false);
            maxRecyclerViewGun.setHasFixedSize(true);
            maxRecyclerViewGun.setFocusable(false);
        } else {
            gunAdapter.notifyData(mDatas);
        }
    }

    private int dip2px(float dpValue) {
        // The cast truncates, so 10 dp at density 2.75 gives 27.5, stored as 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        // The client is stopped and destroyed before super.onDestroy, and the field is set to null
        // so the released client is not used again.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }
}
