/*
 * Registers one activity route in the route table ARouter supplies; loadInto only writes to that
 * map.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 问卷调查列表
 */
public class ARouter$$Group$$Questionnaire implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The list activity is the destination; no extras are typed, and the last two build slots hold
    // -1 and Integer.MIN_VALUE.
    atlas.put("/Questionnaire/main", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireListActivity.class, "/questionnaire/main", "questionnaire", null, -1, Integer.MIN_VALUE));
  }
}
