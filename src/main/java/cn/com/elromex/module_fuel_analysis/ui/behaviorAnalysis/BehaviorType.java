/*
 * Data holder for one behavior type; its type code selects which classify totals are requested.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

public class BehaviorType {
    /**
     * 行为类型
     */
    public String type;
    /**
     * 行为名称
     */
    public String name;
    /**
     * 行为ID
     */
    public String id;
}
