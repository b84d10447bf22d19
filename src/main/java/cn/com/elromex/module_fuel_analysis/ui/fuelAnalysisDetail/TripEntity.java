/*
 * Wraps one page of trip records together with an overall count in total.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import java.util.List;

public class TripEntity {

    public int total;
    public List<TripInfo> records;
}
