/*
 * One clocked day from the month request; attendData becomes a calendar mark.
 */
package cn.com.elromex.module_attendance_card.ui.calendar;

public class ClockData {
    public String id;
    public String userId;
    public String attendData;
    public String attendMonth;
}
