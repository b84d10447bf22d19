/*
 * Fills ARouter's route table with two activity routes under one group, keyed "/MyAccount/add" and
 * "/MyAccount/main".
 */
package com.alibaba.android.arouter.routes;

import cn.com.elromex.moduel_my_account.ui.add.AddActivity;
import cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 我的账户
 */
public class ARouter$$Group$$MyAccount implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares extras, and the order of these two puts does not matter because their
    // keys differ.
    atlas.put("/MyAccount/add", RouteMeta.build(RouteType.ACTIVITY, AddActivity.class, "/myaccount/add", "myaccount", null, -1, Integer.MIN_VALUE));
    atlas.put("/MyAccount/main", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/myaccount/main", "myaccount", null, -1, Integer.MIN_VALUE));
  }
}
