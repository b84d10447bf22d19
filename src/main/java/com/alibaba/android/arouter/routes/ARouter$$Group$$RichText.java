/*
 * Registers one activity route whose destination comes from the me.goldze.mvvmhabit package rather
 * than an app module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.widget.richtext.RichTextWebViewActivity;

/**
 * 富文本
 */
public class ARouter$$Group$$RichText implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four extras, time, title, type and content, all carry type code 8 and are declared
    // alike.
    atlas.put("/RichText/main", RouteMeta.build(RouteType.ACTIVITY, RichTextWebViewActivity.class, "/richtext/main", "richtext", new HashMap<String, Integer>() {{put("time", 8); put("title", 8); put("type", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
