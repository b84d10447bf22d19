/*
 * Registers one activity route in the route table that ARouter hands to loadInto; nothing else is
 * kept or shared.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * AI优选驾驶
 */
public class ARouter$$Group$$AIExcellentDriving implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means this route declares no typed parameters, and the mixed-case key
    // differs from the lower-cased stored path.
    atlas.put("/AIExcellentDriving/main", RouteMeta.build(RouteType.ACTIVITY, AiOptimizationDriveActivity.class, "/aiexcellentdriving/main", "aiexcellentdriving", null, -1, Integer.MIN_VALUE));
  }
}
