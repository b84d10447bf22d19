/*
 * Trip list response: a record count, summed totals for the header, and one page of trip records.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

public class TripEntity extends BaseEntity {

    public TripData data;

    public static class TripData {
        public int total;
        public TripSumEntity sum;
        public List<TripInfo> records;
    }
}
