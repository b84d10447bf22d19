/*
 * Holds one real-time state snapshot of a vehicle: position, direction, speeds, fuel and urea
 * levels, engine readings, tyre pressures and compartment temperatures. Several readings are kept
 * as strings, and the numeric ones are primitives that default to 0 when absent. The two List
 * fields stay null when no values are present.
 */
package me.goldze.mvvmhabit.entity;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class VehicleRealStateInfo {

    public String vehicleId;
    public int direction;
    public double latitude;
    public double longitude;
    public String chassisNo;
    public String vin;
    public String plateNo;
    public double speed;
    public double mainTankFuelLevel;
    public double auxiliaryTankFuelLevel;
    public String customerName;
    public String driverName;
    public String rpm;
    public double fuelRemainingPercent;
    public String attendStatus;
    public String fuelTankOil;
    public String engineCoolantTemperature;
    public String load;
    public String gearPosition;
    public int onLineStatus;
    public String motorOilPressure;	//机油压力
    public long collectTime;	//采集时间
    public String engineIntakeManifoldPressure; //ECU 发动机进气歧管压力
    public String engineIntakeManifoldTemperature; //ECU 发动机进气歧管温度
    public List<Integer> tirePressure;
    public  List<Integer> compartmentTemperature;
    public double engineInstantaneousFuelConsumption;
    public String runningStatus;//运行状态 0 静止，1行驶
    public double ecuSpeed;//车速
    public String dashboardSpeedMileage;//仪表盘里程
    public String teamName;//车队组织名称
    public String attendId;//考勤Id
    public String vehicleTypeName;//车辆类型
    public String ureaLevel;//尿素液位  0%-100%   初始值 -10
    public String ureaConsumption;//尿素消耗  0%-100%  初始值 -10
    public int share;//是否是通过 车主共享出去的车辆 1:表示共享的  0：非共享

    /*获取车辆状态*/
    public String getSpeedStatus() {
        // A runningStatus of "1" shows as moving in brackets. Any other non-empty value, not only
        // "0", shows as stationary. Null or empty returns "" so that no status text is shown.
        if (EmptyUtils.isNotEmpty(runningStatus)) {
            if (runningStatus.equals("1")) {
                return "(行驶)";
            }
            return "(静止)";
        }
        return "";
    }
}
