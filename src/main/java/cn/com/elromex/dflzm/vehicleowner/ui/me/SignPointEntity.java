/*
 * Response wrapper carrying a single long value in its data field.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

import me.goldze.mvvmhabit.base.BaseEntity;

public class SignPointEntity extends BaseEntity {
    public long data;//签到积分
}
