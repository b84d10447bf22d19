/*
 * Plain data holder for a vehicle's online status and identifiers, returned by the checkVehicle
 * endpoint.
 */
package cn.com.elromex.module_remote_control.entity;

/**
 * @description : 车辆在线状态
 */
public class VehicleOnlineStatusEntity {
    public String onlineStatus;
    public String chassisNumber;
    public String vin;
    public String productionCode;
    public String simNumber;
}
