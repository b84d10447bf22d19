/*
 * Holds one news or notice category as returned in the list from ApiService.getNewsType.
 */
package cn.com.elromex.dflzm.vehicleowner.entity;

/**
 * 消息公告 分类
 */
public class NewsTypeEntity {

    public String createTime;
    public String id;
    public String name;
    public String remark;
    public int status;
    public String typeCode;
    public String updateTime;

}
