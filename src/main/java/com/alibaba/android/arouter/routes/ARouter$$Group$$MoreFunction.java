/*
 * Registers one activity route that declares a single typed extra into ARouter's route table.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 更多功能
 */
public class ARouter$$Group$$MoreFunction implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // vehicleIdStatus is tagged with code 3, unlike the code 8 used for most extras in this
    // package, so it is declared as a different kind of value.
    atlas.put("/MoreFunction/main", RouteMeta.build(RouteType.ACTIVITY, FunctionMoreActivity.class, "/morefunction/main", "morefunction", new HashMap<String, Integer>() {{put("vehicleIdStatus", 3); }}, -1, Integer.MIN_VALUE));
  }
}
