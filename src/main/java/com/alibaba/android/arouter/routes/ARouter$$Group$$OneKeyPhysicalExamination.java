/*
 * Registers one activity route in ARouter's route table; its group name is the whole first path
 * segment, lower-cased.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 一键体检
 */
public class ARouter$$Group$$OneKeyPhysicalExamination implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group holds a route distinct from "/PhysicalExamination/main", though both lead into
    // the same module package.
    atlas.put("/OneKeyPhysicalExamination/main", RouteMeta.build(RouteType.ACTIVITY, ExaminationActivity.class, "/onekeyphysicalexamination/main", "onekeyphysicalexamination", null, -1, Integer.MIN_VALUE));
  }
}
