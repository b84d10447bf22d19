/*
 * Data holder whose nested records object carries behaviour count, driving time, mileage and fuel
 * totals.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

public class SummaryEntity {

    public SummaryInfo records;

    public static class SummaryInfo {
        public int num;//		行为总次数
        public double time;//	总行驶时间
        public double miles;//	总行程
        public double fuels;//	总油耗
    }
}
