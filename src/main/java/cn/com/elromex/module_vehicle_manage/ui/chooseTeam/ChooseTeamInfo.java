/*
 * Plain holder for one team record from the team list response; the team list rows read only id
 * and name.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseTeam;

public class ChooseTeamInfo {

    public String id;
    public String name;
    public String type;
    public String rid;
    public String leadUserId;
    public String remark;
    public String qrCode;
    public String pid;
    public String createTime;
    public String contactPhone;
}
