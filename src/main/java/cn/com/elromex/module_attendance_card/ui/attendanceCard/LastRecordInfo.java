package cn.com.elromex.module_attendance_card.ui.attendanceCard;

import java.io.Serializable;

/**
 * Last attendance record; AttendanceCardViewModel turns attendType, checkIn, forceOffWord and the
 * presence of detail into a screen status.
 */
public class LastRecordInfo implements Serializable {
    public int attendType;
    public Detail detail;
    public boolean checkIn;//是否已上班
    public OtherDetail otherDetail;
    public boolean forceOffWord;//是否是强制下班
}
