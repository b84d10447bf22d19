/*
 * Adds one activity route, with a single typed extra, to the map ARouter hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择服务站
 */
public class ARouter$$Group$$chooseServiceStation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "source" is typed, with code 8, matching the "source" extra declared on several other
    // routes in this package.
    atlas.put("/chooseServiceStation/main", RouteMeta.build(RouteType.ACTIVITY, ChooseStationActivity.class, "/chooseservicestation/main", "chooseservicestation", new HashMap<String, Integer>() {{put("source", 8); }}, -1, Integer.MIN_VALUE));
  }
}
