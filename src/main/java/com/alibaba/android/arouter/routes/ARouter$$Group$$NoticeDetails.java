/*
 * Adds one activity route to the map ARouter passes in; the route declares six typed extras.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.dflzm.vehicleowner.ui.home.notice.details.NoticeDetailsActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知公告详情
 */
public class ARouter$$Group$$NoticeDetails implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All six extras, the two time fields and id included, share type code 8, so they are declared
    // alike.
    atlas.put("/NoticeDetails/main", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailsActivity.class, "/noticedetails/main", "noticedetails", new HashMap<String, Integer>() {{put("createTime", 8); put("updateTime", 8); put("id", 8); put("source", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
