/*
 * Registers a single activity route, with one declared extra, in the map ARouter passes to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 *  电子账单
 */
public class ARouter$$Group$$ElectronicBilling implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "time" is declared, with type code 8; any extra not listed here has no type entry for
    // this route.
    atlas.put("/ElectronicBilling/main", RouteMeta.build(RouteType.ACTIVITY, ElectronicBillingActivity.class, "/electronicbilling/main", "electronicbilling", new HashMap<String, Integer>() {{put("time", 8); }}, -1, Integer.MIN_VALUE));
  }
}
