/*
 * Fault record as returned by the server. Every field is a String; the view model parses times as
 * longs and coordinates as doubles.
 */
package cn.com.elromex.module_message.ui.fault;

public class FaultEntity {
    public String id;
    public String endLongitude;
    public String endLatitude;
    public String endTime;
    public String engineType;
    public String faultCode;
    public String faultLevel;
    public String faultName;
    public String faultNb;
    public String plateNo;//车牌号
    public String remark;//车辆处理结果
    public String solveMethod;//建议处理决策方法
    public String startAddress;
    public String startLongitude;
    public String startLatitude;
    public String startTime;
    public String stopAddress;
    public String vin;
}
