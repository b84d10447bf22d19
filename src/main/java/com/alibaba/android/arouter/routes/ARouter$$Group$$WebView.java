/*
 * Adds one activity route to ARouter's route table; the route declares two typed extras.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_web_view.web.EasyWebActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用WebView
 */
public class ARouter$$Group$$WebView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // web_view_title and web_view_url share code 8; these snake_case names must match exactly,
    // because keys are compared as written.
    atlas.put("/WebView/main", RouteMeta.build(RouteType.ACTIVITY, EasyWebActivity.class, "/webview/main", "webview", new HashMap<String, Integer>() {{put("web_view_title", 8); put("web_view_url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
