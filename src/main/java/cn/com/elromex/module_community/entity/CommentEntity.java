package cn.com.elromex.module_community.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a post with the first of its replies. It is passed whole to the all-replies screen,
 * so it is Serializable.
 */
public class CommentEntity implements Serializable {
    public String id;
    public String postId;
    public String content;
    public String creatorId;
    public String creatorName;
    public String creatorAppImg;
    public String createTime;
    //回复数
    public int replyNum;
    //最先的几条回复
    public List<ReplyEntity> replyList;
}
