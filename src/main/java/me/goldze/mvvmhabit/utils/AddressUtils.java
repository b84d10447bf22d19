/*
 * Shows a bottom dialog offering Baidu, Gaode or Tencent maps to navigate between two coordinates,
 * and reverse-geocodes coordinates into a formatted address with AMap's GeocodeSearch. The dialog
 * passes an ObservableField to the ObservableField overload of getAddress, and reads it only when
 * a map button is tapped. Each getAddress overload starts an asynchronous query with a 200 metre
 * range in the AMap coordinate system, then sends the result to its own target: a returned String,
 * a TextView or an ObservableField. The short showNavigationDialog overload calls the full one
 * without a start point.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.amap.api.maps.AMapUtils;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.R;

/**
 * Only static methods and no fields; each call builds its own dialog or GeocodeSearch.
 */
public class AddressUtils {


    /**
     * 调起导航对话框
     *
     * @param slat             开始地址纬度
     * @param slon             开始地址经度
     * @param sname             开始地址名称
     * @param lat             纬度
     * @param lon             经度
     * @param isGCJ02 是否是国测局的 （高德），true：高德，false：百度
     */
    public static void showNavigationDialog(Context context, double slat, double slon, String sname, double lat, double lon, boolean isGCJ02) {
        ViewHolder holder = new ViewHolder(R.layout.dialog_navigation);

        // The dialog sits at the bottom with 15 dp, converted to pixels, as its left, right and
        // bottom margin and no top margin, and it can be cancelled.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        // R.layout.dialog_navigation must contain all four of these ids; a missing one gives null
        // here and fails when its click listener is set.
        TextView tv_baidu = (TextView) dialog.getHolderView().findViewById(R.id.tv_baidu);
        TextView tv_gaode = (TextView) dialog.getHolderView().findViewById(R.id.tv_gaode);
        TextView tv_tengxun = (TextView) dialog.getHolderView().findViewById(R.id.tv_tengxun);
        TextView tv_cancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        // The destination's name is looked up as the dialog opens, so that it has come in by the
        // time a map app is chosen.
        ObservableField<String> dname = new ObservableField<>("");
        // Until the lookup's callback sets it, dname.get() returns "", and that is the name a map
        // app receives if a button is tapped first or the lookup fails to start.
        getAddress(context, lat, lon, dname);
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the install check, so it closes whether or not the app
                // is present.
                dialog.dismiss();
                if (MapUtil.isBaiduMapInstalled()) {
                    // The destination name looked up for the same coordinates is passed on with
                    // the isGCJ02 flag unchanged.
                    MapUtil.openBaiDuNavi(context, slat, slon, sname, lat, lon, dname.get(), isGCJ02);
                } else {
                    Toast.makeText(context, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(context, slat, slon, sname, lat, lon, dname.get(), isGCJ02);
                } else {
                    Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                    // Only the Gaode branch goes on to call AMapUtils.getLatestAMapApp; the Baidu
                    // and Tencent branches only show a toast.
                    AMapUtils.getLatestAMapApp(context);
                }
            }
        });
        tv_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(context, slat, slon, sname, lat, lon, dname.get(), isGCJ02);
                } else {
                    Toast.makeText(context, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the map buttons, cancel dismisses only while the dialog is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    /**
     * 调起导航对话框
     *
     * @param lat             纬度
     * @param lon             经度
     * @param isGCJ02 是否是国测局的 （高德），true：高德，false：百度
     */
    public static void showNavigationDialog(Context context, double lat, double lon, boolean isGCJ02) {
        // The start point is filled with 0.0, 0.0 and a null name; MapUtil's open methods decide
        // what to do with them.
        showNavigationDialog(context, 0.0, 0.0, null, lat, lon, isGCJ02);
    }


    public static String getAddress(Context context, double latitude, double longitude) {
        // A one-element array lets the anonymous listener store the address, since a captured
        // local must be effectively final.
        final String[] address = {""};

        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            //位置信息的转换,通过异步的方式,执行getFromLocationAsyn  其中的参数LatLonPoint(纬度,经度)，第二个参数表示范围多少米，GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    //由经纬度转换成的详细地址
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        address[0] = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Nothing to do
                }
            });
        } catch (Exception exception) {
            // If creating or starting the search throws, the trace is printed and "" is still
            // returned.
            exception.printStackTrace();
        }
        // Returns right after the query starts, so the caller gets whatever address[0] holds at
        // that moment, which is "" unless the callback has already run.
        return address[0];
    }

    /**
     * Writes the formatted address into the TextView from the callback when the result code is
     * 1000 and a result is present.
     */
    public static void getAddress(Context context, double latitude, double longitude, TextView location) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            //位置信息的转换,通过异步的方式,执行getFromLocationAsyn  其中的参数LatLonPoint(纬度,经度)，第二个参数表示范围多少米，GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    //由经纬度转换成的详细地址
                    if (i == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        location.setText( regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Nothing to do
                }
            });
        } catch (Exception exception) {
           // If setup throws, the TextView is cleared; a result code other than 1000 leaves its
           // old text unchanged.
           location.setText("");
        }
    }

    /**
     * Same query as the other overloads, but the formatted address goes into an ObservableField
     * when the result code is 1000, so bindings or a later get() see it.
     */
    public static void getAddress(Context context, double latitude, double longitude, ObservableField<String> address) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            //位置信息的转换,通过异步的方式,执行getFromLocationAsyn  其中的参数LatLonPoint(纬度,经度)，第二个参数表示范围多少米，GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    //由经纬度转换成的详细地址
                    if (i==1000){
                        address.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Nothing to do
                }
            });
        } catch (Exception exception) {
            // A setup failure sets "", the same initial value showNavigationDialog gives its
            // field.
            address.set("");
        }
    }
}
