package cn.com.elromex.module_attendance_card.weight.calendar;

/**
 * Description: 日历控件的适配器类型。
 * 考勤月历页持有该类型的字段，月历本身由 MaterialCalendarView 显示，目前没有地方调用它的方法。
 */
public interface CaledarAdapter {
}
