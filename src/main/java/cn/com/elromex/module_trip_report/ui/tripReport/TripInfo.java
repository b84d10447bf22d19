/*
 * One trip as delivered by the trip list request; most values stay as text, and only the start and
 * stop coordinates are numbers, which are used for address lookup.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import java.io.Serializable;

public class TripInfo implements Serializable {

    public String id;
    public String mile;
    public String max_speed;
    public String min_speed;
    public String start_address;
    public String stop_address;
    public String avg_speed;
    public String vin;
    public String fuel;
    public String gps_mile;
    /**
     * Must be at least 16 characters long, since the row view model keeps characters 5 to 15 of
     * both this and stop_time.
     */
    public String start_time;
    public String stop_time;
    public String start_place;
    public String stop_place;
    public double start_lon;
    public double start_lat;
    public double stop_lon;
    public double stop_lat;
    public String score;
    public String km_fuel;
    public String time;
}
