/*
 * Registers one activity route whose destination comes from the me.goldze.mvvmhabit package, like
 * the RichText route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.widget.developing.DevelopingActivity;

/**
 * 敬请期待
 */
public class ARouter$$Group$$developing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and stored path are identical here because the key is already lower-case; only
    // "title" is typed.
    atlas.put("/developing/main", RouteMeta.build(RouteType.ACTIVITY, DevelopingActivity.class, "/developing/main", "developing", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
