/*
 * Registers one activity route in the map ARouter supplies; loadInto only writes into that map and
 * keeps nothing itself.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 油耗分析详情
 */
public class ARouter$$Group$$FuelAnalysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/FuelAnalysis/main" and stored path "/fuelanalysis/main" differ only in case, so
    // readers of atlas must use the key form.
    atlas.put("/FuelAnalysis/main", RouteMeta.build(RouteType.ACTIVITY, FuelAnalysisDetailActivity.class, "/fuelanalysis/main", "fuelanalysis", null, -1, Integer.MIN_VALUE));
  }
}
