package cn.com.elromex.module_community.ui.message.commentAndReply;

import java.io.Serializable;

/**
 * A comment on one of the user's posts, or a reply to one of the user's comments.
 */
public class CommentAndReplyEntity implements Serializable {
    public String id;
    public String postId;
    public String postContent;
    public String content;
    public String creatorId;
    public String creatorName;
    public String creatorAppImg;
    public String createTime;
    //1 评论 2 回复
    public int type;
}
