/*
 * Adds one activity route to ARouter's route table; the destination class sits in a different
 * package tree from most routes here.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.dflzm.vehicleowner.ui.service.calculator.CalculatorActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 金融计算器
 */
public class ARouter$$Group$$FinancialCalculators implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The put overwrites any earlier entry under this key, and null means no extras are typed.
    atlas.put("/FinancialCalculators/main", RouteMeta.build(RouteType.ACTIVITY, CalculatorActivity.class, "/financialcalculators/main", "financialcalculators", null, -1, Integer.MIN_VALUE));
  }
}
