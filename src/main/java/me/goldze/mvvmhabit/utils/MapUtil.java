/*
 * Builds a driving-route URI for one of three navigation apps and launches it with an explicit
 * package. Coordinates are converted between GCJ-02 and BD-09 according to what each app expects.
 * Each open method appends an optional start, skipped when both start values are 0, then the
 * destination and app-specific parameters. Place names are URI-encoded and replaced by default
 * labels when empty. The installed checks are separate from the open methods, so callers decide
 * whether to offer an app before opening it.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 调起第三方地图 App 导航（百度、高德、腾讯）。
 * 坐标 isGCJ02 为 true 时是国测局坐标（高德/腾讯使用），false 时是百度坐标，传给各 App 前按需转换。
 * 起点纬度经度都为 0 时视为未指定起点，由地图 App 使用当前位置。
 */
public class MapUtil {

    /**
     * These package names serve both for the installed check and for pinning each launch Intent to
     * one app.
     */
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Scale factor used inside the sine and cosine correction terms of both coordinate
     * conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception
     * becomes false. Flag 0 asks for no extra package details.
     */
    private static boolean isInstalled(String packageName) {
        try {
            BaseApplication.getmContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航（百度坐标 bd09ll）
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname, boolean isGCJ02) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        // This URI expects BD-09, so GCJ-02 input is converted. Start and destination are both
        // written as latitude,longitude.
        if (hasStart(slat, slon)) {
            double[] start = isGCJ02 ? gcj02ToBd09(slat, slon) : new double[]{slat, slon};
            uri.append("origin=latlng:").append(start[0]).append(",").append(start[1])
                    .append("|name:").append(nameOf(sname, "起点")).append("&");
        }
        double[] end = isGCJ02 ? gcj02ToBd09(dlat, dlon) : new double[]{dlat, dlon};
        uri.append("destination=latlng:").append(end[0]).append(",").append(end[1])
                .append("|name:").append(nameOf(dname, "终点"))
                .append("&coord_type=bd09ll&mode=driving&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * 高德地图驾车路线（国测局坐标）
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname, boolean isGCJ02) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        if (hasStart(slat, slon)) {
            // This app expects GCJ-02, so BD-09 input (isGCJ02 false) is converted, which is the
            // opposite of the previous method's choice.
            double[] start = isGCJ02 ? new double[]{slat, slon} : bd09ToGcj02(slat, slon);
            uri.append("&slat=").append(start[0]).append("&slon=").append(start[1])
                    .append("&sname=").append(nameOf(sname, "起点"));
        }
        double[] end = isGCJ02 ? new double[]{dlat, dlon} : bd09ToGcj02(dlat, dlon);
        uri.append("&dlat=").append(end[0]).append("&dlon=").append(end[1])
                .append("&dname=").append(nameOf(dname, "终点"))
                .append("&dev=0&t=0");
        start(context, PN_GAODE_MAP, uri.toString());
    }

    /**
     * 腾讯地图驾车路线（国测局坐标）
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname, boolean isGCJ02) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (hasStart(slat, slon)) {
            double[] start = isGCJ02 ? new double[]{slat, slon} : bd09ToGcj02(slat, slon);
            uri.append("&from=").append(nameOf(sname, "起点"))
                    .append("&fromcoord=").append(start[0]).append(",").append(start[1]);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        double[] end = isGCJ02 ? new double[]{dlat, dlon} : bd09ToGcj02(dlat, dlon);
        uri.append("&to=").append(nameOf(dname, "终点"))
                .append("&tocoord=").append(end[0]).append(",").append(end[1])
                .append("&referer=").append(context.getPackageName());
        start(context, PN_TENCENT_MAP, uri.toString());
    }

    private static void start(Context context, String packageName, String uri) {
        // setPackage makes the Intent explicit to the chosen app, so no chooser appears. NEW_TASK
        // is added because the context passed in may not be an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean hasStart(double slat, double slon) {
        // Only (0, 0) counts as a missing start. For example, (0, 116.4) is a real start, and
        // because the comparison is exact, tiny nonzero values count too.
        return slat != 0 || slon != 0;
    }

    private static String nameOf(String name, String defaultName) {
        // Encoding keeps spaces, '&' or '|' in a place name from breaking the query string or the
        // name: field separator.
        return Uri.encode(EmptyUtils.isEmpty(name) ? defaultName : name);
    }

    /**
     * 国测局坐标转百度坐标，返回 {纬度, 经度}
     */
    private static double[] gcj02ToBd09(double lat, double lon) {
        // Rotates and scales the point in polar form by small sine and cosine terms, then shifts
        // it. The result keeps the input order, latitude first.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /**
     * 百度坐标转国测局坐标，返回 {纬度, 经度}
     */
    private static double[] bd09ToGcj02(double lat, double lon) {
        // Undoes the shift first, then applies the polar correction with opposite signs. The two
        // methods are approximate inverses, so a round trip lands close to the original point but
        // not exactly on it.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
