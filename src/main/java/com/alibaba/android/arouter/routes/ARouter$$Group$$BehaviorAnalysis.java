/*
 * Adds one activity route to the map ARouter passes in; loadInto holds no state, so calling it
 * twice just rewrites the same entry.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorAnalysisActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 驾驶行为分析
 */
public class ARouter$$Group$$BehaviorAnalysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE fill the last two build slots, and no parameters are
    // typed.
    atlas.put("/BehaviorAnalysis/main", RouteMeta.build(RouteType.ACTIVITY, BehaviorAnalysisActivity.class, "/behavioranalysis/main", "behavioranalysis", null, -1, Integer.MIN_VALUE));
  }
}
