/*
 * Wraps a list of notice records on top of the shared base entity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

/**
 * 通知列表实体类
 */
public class NoticeEntity extends BaseEntity {

    public List<NoticeInfo> data;
}
