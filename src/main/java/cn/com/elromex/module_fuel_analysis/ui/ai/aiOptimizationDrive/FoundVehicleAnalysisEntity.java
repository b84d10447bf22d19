/*
 * String record of a percentage, mileage and label for a VIN.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

public class FoundVehicleAnalysisEntity {

    public String percent;
    public String mile;
    public String label;
    public String vin;

}
