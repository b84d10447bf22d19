package cn.com.elromex.module_reservation_maintenance.ui.policy.details;

public class PolicyDetailsEntity {
    /**
     * The HTML body of the policy, which the details screen renders.
     */
    public String contant;
    //服务政策id
    public String id;
    //用户id
    public String userId;
    //用户名称
    public String userName;
    //创建时间
    public String createTime;
    //状态
    public String status;
    //图片
    public String thumbnail;
    //标题
    public String title;
    //更新时间
    public String updateTime;
}
