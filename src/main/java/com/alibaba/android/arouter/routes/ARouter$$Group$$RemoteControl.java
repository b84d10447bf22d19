/*
 * Adds one activity route to ARouter's route table, pointing at RemoteControlNewActivity under the
 * key "/RemoteControl/main".
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 远程控车
 */
public class ARouter$$Group$$RemoteControl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are typed here, unlike the gesture-password route in the same module, which
    // declares three.
    atlas.put("/RemoteControl/main", RouteMeta.build(RouteType.ACTIVITY, RemoteControlNewActivity.class, "/remotecontrol/main", "remotecontrol", null, -1, Integer.MIN_VALUE));
  }
}
