/*
 * Puts one activity route into the route table supplied by ARouter; the route lists three typed
 * extras.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_remote_control.ui.checkGesturePwd.CheckGesturePwdActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证手势密码
 */
public class ARouter$$Group$$CheckGesturePwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // plateNo, vin and source all share type code 8, so all three are declared as the same kind of
    // value.
    atlas.put("/CheckGesturePwd/me", RouteMeta.build(RouteType.ACTIVITY, CheckGesturePwdActivity.class, "/checkgesturepwd/me", "checkgesturepwd", new HashMap<String, Integer>() {{put("plateNo", 8); put("vin", 8); put("source", 8); }}, -1, Integer.MIN_VALUE));
  }
}
