/*
 * Plain data holder pairing a driving-behaviour event name with its count.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

public class  BehaviourSummaryEntity {
    public float cnt;//数量
    public String driveeventName;// 驾驶行为事件名称
}
