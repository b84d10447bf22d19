/*
 * Adds one activity route to the map ARouter passes in; its key ends in "/me" rather than "/main".
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置手势密码
 */
public class ARouter$$Group$$SetGesturePwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "source" is typed; CheckGesturePwd also declares "source" with code 8, so callers pass
    // the same kind of value to both.
    atlas.put("/SetGesturePwd/me", RouteMeta.build(RouteType.ACTIVITY, SetGesturePwdActivity.class, "/setgesturepwd/me", "setgesturepwd", new HashMap<String, Integer>() {{put("source", 8); }}, -1, Integer.MIN_VALUE));
  }
}
