package cn.com.elromex.module_trip_report.ui.detail;

import com.amap.api.maps.model.LatLng;

/**
 * One recorded track point with position, collection time and vehicle readings; getLatLng turns
 * its coordinates into an AMap LatLng, latitude first.
 */
public class TrackInfo {

    public double latitude;
    public double longitude;
    public long collectTime;
    public String vin;
    public double speed;
    public int gearPosition;
    public double rpm;
    public double dashboardSpeedMileage;
    public double totalFuel;

    public LatLng getLatLng(){
        return new LatLng(latitude,longitude);
    }
}
