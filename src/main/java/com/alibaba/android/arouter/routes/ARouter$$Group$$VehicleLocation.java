/*
 * Adds one activity route to ARouter's route table; loadInto holds no state of its own.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 位置查询
 */
public class ARouter$$Group$$VehicleLocation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Put replaces any entry already under "/VehicleLocation/main", so if another group used this
    // key, the later load would win.
    atlas.put("/VehicleLocation/main", RouteMeta.build(RouteType.ACTIVITY, VehicleLocationActivity.class, "/vehiclelocation/main", "vehiclelocation", null, -1, Integer.MIN_VALUE));
  }
}
