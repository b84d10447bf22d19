/*
 * Describes one trip: its VIN, start and stop place, coordinates and time, duration, mileage,
 * consumption, speeds and score, mostly as strings. It is Serializable, so whole instances can be
 * stored or passed with Java serialization.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import java.io.Serializable;

public class TripInfo implements Serializable {

    public String id;
    public String vin;
    public String start_place;
    public double start_lat;
    public double start_lon;
    public String stop_place;
    public double stop_lat;
    public double stop_lon;
    public String start_time;
    public String stop_time;
    public String time;//行驶时长
    //里程
    public String mile;
    public String gps_mile;
    //能耗
    public String fuel;
    public String km_fuel;
    //速度
    public String avg_speed;
    public String max_speed;
    public String min_speed;

    //评分
    public String score;
    public String start_address;
    public String stop_address;


}
