/*
 * Fills the route table with the two activity routes of one group, each keyed by a mixed-case path
 * and stored with its lower-cased form.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.module_car_examination.ui.details.FaultRepairActivity;
import cn.com.elromex.module_car_examination.ui.faultList.FaultListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆检测详情
 */
public class ARouter$$Group$$CarExamination implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass built fresh on each call; it tags the
    // single extra "entity" with an integer type code.
    atlas.put("/CarExamination/faultRepair", RouteMeta.build(RouteType.ACTIVITY, FaultRepairActivity.class, "/carexamination/faultrepair", "carexamination", new HashMap<String, Integer>() {{put("entity", 10); }}, -1, Integer.MIN_VALUE));
    // This entry uses the same group string as the one above, so both routes belong to one group;
    // this one takes no extras.
    atlas.put("/CarExamination/main", RouteMeta.build(RouteType.ACTIVITY, FaultListActivity.class, "/carexamination/main", "carexamination", null, -1, Integer.MIN_VALUE));
  }
}
