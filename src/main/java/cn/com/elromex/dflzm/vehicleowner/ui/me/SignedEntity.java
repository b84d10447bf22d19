/*
 * Response wrapper carrying a single boolean flag in its data field.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

import me.goldze.mvvmhabit.base.BaseEntity;

public class SignedEntity extends BaseEntity {
    public boolean data;//签到状态
}
