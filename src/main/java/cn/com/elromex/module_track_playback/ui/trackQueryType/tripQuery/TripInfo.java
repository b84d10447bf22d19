/*
 * One trip record from the trip list; Serializable so TripItemViewModel can place it in the Bundle
 * that opens track playback. Coordinates are doubles and the remaining values are strings;
 * start_time and stop_time are sliced and parsed by TripItemViewModel, so they must follow the
 * shape it expects.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import java.io.Serializable;

public class TripInfo implements Serializable {

    public String id;
    public String start_address;
    public double start_lon;
    public double start_lat;
    public String stop_address;
    public double stop_lon;
    public double stop_lat;
    public String mile;
    public String time;
    public String avg_speed;
    public String max_speed;
    public String min_speed;
    public String terminalcode;
    public String bde_num;
    public String score;
    public String economy_score;
    public String safe_score;
    public String km_fuel;
    public String fuel;
    public String gps_mile;
    public String start_place;
    public String stop_place;
    public String start_time;
    public String stop_time;
    public String vin;
}
