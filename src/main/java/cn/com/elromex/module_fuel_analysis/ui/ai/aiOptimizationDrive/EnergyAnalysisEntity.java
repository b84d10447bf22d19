/*
 * Daily record of mileage, fuel use and per-distance fuel.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

public class EnergyAnalysisEntity {
    public String day;//日期
    public float miles;// 里程
    public float fuels;// 油耗
    public float kmFuel;// 煤耗
}
