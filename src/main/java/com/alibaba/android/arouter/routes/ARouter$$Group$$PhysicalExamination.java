/*
 * Adds one activity route, with no typed extras, to the map ARouter hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 车辆体检
 */
public class ARouter$$Group$$PhysicalExamination implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "physicalexamination" is separate from "onekeyphysicalexamination", so each of the two
    // is loaded on its own.
    atlas.put("/PhysicalExamination/main", RouteMeta.build(RouteType.ACTIVITY, PhysicalExaminationActivity.class, "/physicalexamination/main", "physicalexamination", null, -1, Integer.MIN_VALUE));
  }
}
