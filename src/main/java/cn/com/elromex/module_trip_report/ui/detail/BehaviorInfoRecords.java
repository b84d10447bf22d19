package cn.com.elromex.module_trip_report.ui.detail;

public class BehaviorInfoRecords {
    public float score;//分数
    /**
     * A record with an empty name carries the trip's total score, not a behavior.
     */
    public String behavior_name;//行为名称
    public String hour;//小时
    public String mile;//里程
    public String fuel;//燃油
    public int num;//次数
}
