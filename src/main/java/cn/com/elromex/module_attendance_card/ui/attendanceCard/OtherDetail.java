package cn.com.elromex.module_attendance_card.ui.attendanceCard;

import java.io.Serializable;

/**
 * Holds the same string fields as Detail except offWorkType, and is Serializable so it can travel
 * inside LastRecordInfo. Within these files it is read only in the emptiness check in
 * setReadSuccess, and either outcome of that check gives status 3.
 */
public class OtherDetail implements Serializable{
    public String goToPhoneModel;
    public String goToWorkAddr;
    public String goToWorkDate;
    public String goToWorkLatitude;
    public String goToWorkLongitude;
    public String goToWorkOperUserId;
    public String goToWorkPhoneId;
    public String goToWorkPhoto;
    public String goToWorkTime;
    public String id;
    public String licensePlate;
    public String name;
    public String offWorkAddr;
    public String offWorkDate;
    public String offWorkLatitude;
    public String offWorkLongitude;
    public String offWorkOperUserId;
    public String offWorkPhoneId;
    public String offWorkPhoneModel;
    public String offWorkPhoto;
    public String offWorkTime;
    public String orgId;
    public String phoneNumber;
    public String userId;
    public String userName;
    public String vehicleId;
}
