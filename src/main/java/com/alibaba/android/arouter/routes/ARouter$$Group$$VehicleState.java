/*
 * Registers one activity route declaring six typed extras in the route table ARouter supplies.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.dflzm.vehiclestate.VehicleStateActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆状态
 */
public class ARouter$$Group$$VehicleState implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // fuelType, plateNo, chassisNo, vin, source and vehicleTypeName all use code 8; plateNo, vin
    // and source match the CheckGesturePwd route's names.
    atlas.put("/VehicleState/main", RouteMeta.build(RouteType.ACTIVITY, VehicleStateActivity.class, "/vehiclestate/main", "vehiclestate", new HashMap<String, Integer>() {{put("fuelType", 8); put("plateNo", 8); put("chassisNo", 8); put("vin", 8); put("source", 8); put("vehicleTypeName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
