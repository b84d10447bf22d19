/*
 * Holds one vehicle record as returned by the vehicle list endpoints. Most fields keep the raw
 * coded strings or ints. The getters turn those codes into display labels or booleans, and each
 * getter falls back to a fixed default when a code is null, empty or unrecognised. The expiry
 * getters compare expireDate with the current date through DateTimeUtil, and they log the day
 * count on every call.
 */
package me.goldze.mvvmhabit.entity;

import java.io.Serializable;
import java.util.Date;

import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object.
 * Getters such as getStatus and getPlateNo shadow public fields, so code that reads the field
 * directly gets the raw value instead of the derived one.
 */
public class VehicleData implements Serializable {

    public String id;
    public String customerOrganizationId;
    public String plateNo;
    public String vin;
    public String teamName;
    public String vehicleTypeName;
    public String status;
    public String agencyId;
    public String agencyName;
    public String routeId;
    public String routeName;
    public String driverName;
    public String userId;
    public String attendId;
    public String attendStatus;
    public String maintainPlanId;
    public String bindStatus;

    public String lockServiceEndTime;//	String
    public String canLocked;//	String可否绑定车锁
    public String chassisNo;//	String	底盘号
    public String engineNo;//	String	发动机号
    public String customerName;//	String	所属组织名称
    public String strain;//	String	总重量
    public String vehicleModelCode;//	String车型代码
    public String classification;//	String车辆类型代码（A0、AB、B1、B2、C1、C2）客车类型代码（A0、AB 、B1、B2）货车（C1、 C2）
    public String fuelType;//	String燃料类型（1、2、3）
    public String expireDate;//	String过期时间
    public String optionType;//	String操作类型
    public String ownerName;//	String车主名称
    public String ownerPhone;//	String车主联系方式
    public String ownerIdCard;//	String车主身份证号
    public String ownerType;//	String	车主类型
    public String driverNum;//	String司机编号
    public String engineCompany;//	String发动机厂商
    public String createTime;//	String创建时间
    public String updateTime;//	String修改时间
    public String deleted;//	String删除标识
    public String carServiceOpenTime;//	String车锁服务开通时间
    public String carServiceDeadlineTime;//	String车锁服务结束时间
    public String carLockServiceInstall;//	String车锁安装服务
    public String vehicleType;//	String车辆类型（0：新能源，1：甲醇，2：氨气，3：氢能）
    public String engineType;//	String	发动机型号
    public String trajectoryIds;//	String	关联轨迹组
    public String customerOrganizationRid;//	String	所属组织rid
    public String routeNum;
    public String tboxCompany;
    public String drivingRecorderCompany;
    public String tboxSn;
    public String tboxSim;
    public String drivingRecorderSn;
    public String drivingRecorderSim;
    public String licenseFileId;
    public String invoiceFileId;
    public String vehicleTypeIconId;
    public String isOnline;//	是否在线（0：离线，1：在线）
    public String isSimulation;//	是否为模拟车 1:模拟车 0：正常车  默认为0
    public int share;//	是否是通过 车主共享出去的车辆 1:表示共享的  0：非共享
    public int bindType;//	绑盒类型 0 没有绑定，1tbox，2星智通用盒子，3星智定制盒子
    public int serviceStatus;

    public int relation;//	与车辆的关系 1:司机为车主开车 2:车主自己开车 3:车主雇司机开车 4:车队管理人
    public String sim;//	String	拍照设备sim卡号


    /**
     * Maps the review code to a label: "0" gives under review, "1" gives approved and "2" gives
     * rejected. A null, empty or unknown code returns "", never null.
     */
    public String getStatus() {
        if (EmptyUtils.isNotEmpty(status)) {
            if (status.equals("0")) {
                return "审核中";
            } else if (status.equals("1")) {
                return "审核通过";
            } else if (status.equals("2")) {
                return "审核未通过";
            }
        }
        return "";
    }

    /**
     * Returns 1, 2 or 3 for the matching code and 1 for anything else. For example, null, "" or
     * "5" all yield 1, and no parse exception can occur.
     */
    public int getFuelType() {
        if (EmptyUtils.isNotEmpty(fuelType)) {
            if (fuelType.equals("1")) {
                return 1;
            } else if (fuelType.equals("2")) {
                return 2;
            } else if (fuelType.equals("3")) {
                return 3;
            }
        }
        return 1;
    }

    /**
     * Uses the same codes and default as getFuelType, so an unknown code shows the label for code
     * 1 and the two getters never disagree.
     */
    public String getFuelTypeName() {
        if (EmptyUtils.isNotEmpty(fuelType)) {
            if (fuelType.equals("1")) {
                return "燃油车";
            } else if (fuelType.equals("2")) {
                return "新能源车";
            } else if (fuelType.equals("3")) {
                return "燃气车";
            }
        }
        return "燃油车";
    }

    /**
     * True only for the exact string "1". A null, empty, "0" or any other value means not
     * simulated.
     */
    public boolean getIsSimulation() {
        if (EmptyUtils.isNotEmpty(isSimulation) && isSimulation.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isShare() {
        return share == 1;
    }

    /**
     * True only when isOnline is exactly "1". Null and empty both count as offline.
     */
    public boolean isOnline() {
        if (EmptyUtils.isNotEmpty(isOnline) && isOnline.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Picks the first usable identifier: plateNo, then chassisNo, then the VIN. A VIN longer than
     * 8 characters is cut to its last 8. For example, a 17-character VIN "ABCDEFGH123456789" gives
     * substring(9), which is "23456789". Once plateNo is empty, the result is the same as
     * getChassisNo().
     */
    public String getPlateNo() {
        if (EmptyUtils.isNotEmpty(plateNo)) {
            return plateNo;
        } else if (EmptyUtils.isNotEmpty(chassisNo)) {
            return chassisNo;
        } else if (EmptyUtils.isNotEmpty(vin) && vin.length() > 8) {
            return vin.substring(vin.length() - 8);
        } else if (EmptyUtils.isNotEmpty(vin)) {
            return vin;
        } else {
            return "";
        }
    }

    /**
     * Turns codes 1 to 4 into relation labels. The default 0 and any other value give the unknown
     * label.
     */
    public String getRelation() {
        if (relation == 1) {
            return "我是司机，为车主开车";
        } else if (relation == 2) {
            return "我是车主，自己开车";
        } else if (relation == 3) {
            return "我是车主，雇司机开车";
        } else if (relation == 4) {
            return "我是车队管理人";
        } else {
            return "未知";
        }
    }

    /**
     * Falls back to the VIN when chassisNo is empty, keeping only its last 8 characters when it is
     * longer than 8. It returns "" when both are empty.
     */
    public String getChassisNo() {
        if (EmptyUtils.isNotEmpty(chassisNo)) {
            return chassisNo;
        } else if (EmptyUtils.isNotEmpty(vin) && vin.length() > 8) {
            return vin.substring(vin.length() - 8);
        } else if (EmptyUtils.isNotEmpty(vin)) {
            return vin;
        } else {
            return "";
        }
    }

    /**
     * With no expiry date there is nothing to show. Otherwise the result is true when the day
     * count is 15 or less.
     */
    public boolean isShowExpireDate() {
        if(EmptyUtils.isEmpty(expireDate)){
            return false;
        }
        // The count comes from DateTimeUtil with today as the first date. getExpireDate treats a
        // negative count as already expired, so expired dates also pass the day <= 15 test below.
        int day = DateTimeUtil.differentDays(new Date(), DateTimeUtil.strToDate(expireDate));
        KLog.e("day = " + day);
        if (day <= 15) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" when no date is set. For a negative day count it returns the expired label, and
     * otherwise it returns the raw expireDate string unchanged.
     */
    public String getExpireDate() {
        if(EmptyUtils.isEmpty(expireDate)){
            return "";
        }
        int day = DateTimeUtil.differentDays(new Date(), DateTimeUtil.strToDate(expireDate));
        KLog.e("day = " + day);
        if (day < 0) {
            return "已到期";
        }
        return expireDate;
    }
}
