/*
 * Summed mileage and driving time as text, which page 1 formats into the header.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

/**
 * Description: 总行驶时长，总里程
 */

public class TripSumEntity {

    public String totalMile;
    public String totalTime;
}
