package cn.com.elromex.module_reservation_maintenance.ui.policy;

import java.io.Serializable;

/**
 * One service policy of the list. It is passed whole to the details screen, so it is Serializable.
 */
public class PolicyInfo implements Serializable {
    //服务政策id
    public String id;
    //标题
    public String title;
    //封面图片id
    public String thumbnail;
    //上架时间
    public String productTime;
    //更新时间
    public String updateTime;
    //状态
    public int status;
}
