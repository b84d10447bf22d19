/*
 * Registers one activity route in the route table ARouter passes in; its key starts with a
 * lower-case segment.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 考勤卡
 */
public class ARouter$$Group$$attendanceCard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and stored path differ only in the capital C, so "/attendanceCard/main" is the
    // form to look up.
    atlas.put("/attendanceCard/main", RouteMeta.build(RouteType.ACTIVITY, AttendanceCardActivity.class, "/attendancecard/main", "attendancecard", null, -1, Integer.MIN_VALUE));
  }
}
