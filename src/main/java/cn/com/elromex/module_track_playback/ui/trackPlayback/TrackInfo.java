/*
 * One track point's readings; Gson fills lat and lon from the JSON "latitude" and "longitude"
 * keys.
 */
package cn.com.elromex.module_track_playback.ui.trackPlayback;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class TrackInfo {
    public float totalFuel;
    public long collectTime;
    public double engineInstantaneousFuelConsumption;
    public float dashboardSpeedMileage;
    public double ecuSpeed;
    public String vin;
    public String rpm;
    public String gearPosition;
    public double speed;
    @SerializedName("latitude")
    public double lat;
    @SerializedName("longitude")
    public double lon; //GPS经度

    /**
     * Builds a new AMap LatLng on each call, latitude first, then longitude.
     */
    public LatLng getLatLng(){
        return new LatLng(lat,lon);
    }
}
