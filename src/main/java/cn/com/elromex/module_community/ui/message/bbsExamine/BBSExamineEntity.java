package cn.com.elromex.module_community.ui.message.bbsExamine;

import java.io.Serializable;

/**
 * A post of the user with its review result.
 */
public class BBSExamineEntity implements Serializable {
    public String id;
    public String content;
    public String photoIds;
    //审核状态与说明
    public int status;
    public String checkReason;
    public String createTime;
}
