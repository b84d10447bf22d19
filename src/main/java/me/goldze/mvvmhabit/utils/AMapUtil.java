/*
 * Static helpers for an AMap: two kinds of markers, a single-colour polyline through a list of
 * points, the bounds of those points and their summed length. The bounds and length helpers only
 * compute values and never touch the map, so they can be used before a map exists.
 */
package me.goldze.mvvmhabit.utils;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * 高德地图常用操作：画轨迹线、加起终点标记、计算轨迹范围与长度
 */
public class AMapUtil {

    /**
     * 轨迹线宽度（像素）
     */
    private static final float POLYLINE_WIDTH = 12f;

    /**
     * 在地图上添加一个以资源图片为图标的标记，图标中心对准坐标点
     *
     * @param aMap   地图
     * @param latLng 坐标
     * @param resId  图标资源
     */
    public static Marker addMarkerOnMap(AMap aMap, LatLng latLng, int resId) {
        // An anchor of (0.5, 0.5) places the centre of the icon on the coordinate.
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .anchor(0.5f, 0.5f);
        return aMap.addMarker(options);
    }

    /**
     * 在地图上添加一个标记：有 view 时以 view 的样子作图标，否则用资源图片
     *
     * @param resId        图标资源，view 为 null 时使用
     * @param view         作为图标的布局，可为 null
     * @param anchorBottom true 时图标底边中点对准坐标点（大头针式），false 时图标中心对准坐标点
     */
    public static Marker addMarkerOnMap(AMap aMap, LatLng latLng, int resId, View view, boolean anchorBottom) {
        // A non-null view wins, and resId is then ignored. A vertical anchor of 1 puts the bottom
        // edge on the point, like a pin.
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(view != null ? BitmapDescriptorFactory.fromView(view) : BitmapDescriptorFactory.fromResource(resId))
                .anchor(0.5f, anchorBottom ? 1f : 0.5f);
        return aMap.addMarker(options);
    }

    /**
     * 将所有点按顺序连成一条单色的线
     *
     * @param color 线的颜色
     */
    public static Polyline addPolyAll(AMap aMap, List<LatLng> points, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // Points are joined in list order, so the list order is the order in which the track is
        // drawn.
        for (int i = 0; i < points.size(); i++) {
            polylineOptions.add(points.get(i));
        }
        polylineOptions.width(POLYLINE_WIDTH);
        polylineOptions.color(color);
        // A z-index of 10 draws the line above overlays that have a lower z-index.
        polylineOptions.zIndex(10);
        return aMap.addPolyline(polylineOptions);
    }

    /**
     * 包含所有点的最小矩形范围，用于把整条轨迹缩放到视野内
     */
    public static LatLngBounds getBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // A null list adds no points, so the builder is built empty.
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                builder.include(points.get(i));
            }
        }
        return builder.build();
    }

    /**
     * 按顺序累加相邻两点间的直线距离，得到轨迹总长度（米）
     */
    public static double calculateOriginDistance(List<LatLng> points) {
        double distance = 0;
        // With no points, a null list or a single point, the result is 0 metres.
        if (points == null || points.size() < 2) {
            return distance;
        }
        for (int i = 0; i < points.size() - 1; i++) {
            // Straight-line segments are summed, not road distance; for points A, B and C the
            // result is d(A,B) + d(B,C).
            distance += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        }
        return distance;
    }
}
