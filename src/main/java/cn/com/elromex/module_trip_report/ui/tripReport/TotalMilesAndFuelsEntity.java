/*
 * Holds a list of entries, each carrying hours, miles and fuel totals as text.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import java.util.List;

/**
 * Description:总里程，总油耗
 */
public class TotalMilesAndFuelsEntity {

    public List<TotalMilesAndFuelsData> data;

    public static class TotalMilesAndFuelsData{
        public String hours;
        public String miles;
        public String fuels;
    }
}
