/*
 * Adds one activity route, with no typed extras, to the map ARouter passes in.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 车辆救援
 */
public class ARouter$$Group$$VehicleRescue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route and chooseServiceStation both point into the same reservation-maintenance module
    // package but sit in separate groups.
    atlas.put("/VehicleRescue/main", RouteMeta.build(RouteType.ACTIVITY, RescueActivity.class, "/vehiclerescue/main", "vehiclerescue", null, -1, Integer.MIN_VALUE));
  }
}
