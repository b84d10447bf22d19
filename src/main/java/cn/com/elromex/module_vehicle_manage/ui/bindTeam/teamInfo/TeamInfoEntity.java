/*
 * Team record returned by the team-info lookup. It is Serializable so it can pass through a
 * Bundle, and TeamInfoActivity reads its id, name, customerName, contactPhone and leadUserName.
 */
package cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo;

import java.io.Serializable;

public class TeamInfoEntity implements Serializable {

    public String id;
    public String name;
    public String pid;
    public String pname;
    public String rid;
    public String type;
    public String qrCode;
    public String contactPhone;
    public String customerName;
    public String leadUserId;
    public String leadUserName;
    public String remark;
    public String createTime;
    public String vehicleNum;
}
