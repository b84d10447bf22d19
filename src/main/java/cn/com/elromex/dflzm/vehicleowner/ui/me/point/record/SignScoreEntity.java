/*
 * Response wrapper carrying a single int value in its data field.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import me.goldze.mvvmhabit.base.BaseEntity;

public class SignScoreEntity extends BaseEntity {
    public int data;
}
