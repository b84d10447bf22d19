/*
 * Registers one activity route, with no declared extras, in the route table ARouter supplies.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 行车轨迹回放页面
 */
public class ARouter$$Group$$TrackPlayback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names track playback but maps to TrackQueryTypeActivity, so go by the class when
    // tracing it.
    atlas.put("/TrackPlayback/main", RouteMeta.build(RouteType.ACTIVITY, TrackQueryTypeActivity.class, "/trackplayback/main", "trackplayback", null, -1, Integer.MIN_VALUE));
  }
}
