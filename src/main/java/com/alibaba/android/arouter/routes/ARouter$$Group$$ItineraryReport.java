/*
 * Adds one activity route, with no declared extras, to the route table ARouter passes in.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_trip_report.ui.tripReport.TripReportActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 车辆行程报告
 */
public class ARouter$$Group$$ItineraryReport implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's first segment does not match the destination's class name, so search by this key
    // when tracing navigation to TripReportActivity.
    atlas.put("/ItineraryReport/main", RouteMeta.build(RouteType.ACTIVITY, TripReportActivity.class, "/itineraryreport/main", "itineraryreport", null, -1, Integer.MIN_VALUE));
  }
}
