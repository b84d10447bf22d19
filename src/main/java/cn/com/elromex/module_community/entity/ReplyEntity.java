package cn.com.elromex.module_community.entity;

import java.io.Serializable;

/**
 * A reply under a comment. replyName and replyUserId name the user answered; they are empty when
 * the reply answers the comment itself.
 */
public class ReplyEntity implements Serializable {
    public String id;
    public String commentId;
    public String content;
    public String creatorId;
    public String creatorName;
    public String creatorAppImg;
    public String replyUserId;
    public String replyName;
    public String createTime;
}
