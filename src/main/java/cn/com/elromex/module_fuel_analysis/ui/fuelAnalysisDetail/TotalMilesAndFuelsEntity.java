/*
 * Holds a list of items, each pairing a mileage and a fuel amount kept as strings.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import java.util.List;

public class TotalMilesAndFuelsEntity {

    public List<TotalMilesAndFuelsData> data;

    public static class TotalMilesAndFuelsData {
        public String miles;
        public String fuels;
    }
}
