package cn.com.elromex.module_message.ui.forumMsgTeamInvitation;

/**
 * Invitation details from the server. Its status (0 pending, 1 accepted, 2 refused) decides which
 * section the screen shows.
 */
public class TeamInvitationEntity {

    //车队名称
    public String teamName;
    //邀请ID
    public String id;
    //用户ID
    public String userId;
    //客户ID
    public String customerId;
    //客户组织ID
    public String customerOrganizationId;
    //客户名称
    public String customerName;
    //负责人名称
    public String leadUserName;
    //邀请时间
    public String createTime;
    //备注
    public String remark;
    //联系电话
    public String contactPhone;
    //0未处理，1接受，2拒绝
    public int status;
    //邀请人ID
    public String inviterId;

}
