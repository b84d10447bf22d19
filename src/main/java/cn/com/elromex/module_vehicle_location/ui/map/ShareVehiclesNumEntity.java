/*
 * Server response whose integer data field holds the count of vehicles shared with the user.
 */
package cn.com.elromex.module_vehicle_location.ui.map;

import me.goldze.mvvmhabit.base.BaseEntity;

public class ShareVehiclesNumEntity extends BaseEntity {
  public int   data;
}
