/*
 * Registers one activity route whose destination sits under the com.elromex package, not
 * cn.com.elromex like most routes here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elromex.module_ranking_list.RankingListActivity;

import java.util.Map;

/**
 * 车辆排行榜
 */
public class ARouter$$Group$$VehicleRankingList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is untyped: the extras map is null, the priority slot is -1 and the extra slot is
    // Integer.MIN_VALUE, as in the other routes.
    atlas.put("/VehicleRankingList/main", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/vehiclerankinglist/main", "vehiclerankinglist", null, -1, Integer.MIN_VALUE));
  }
}
