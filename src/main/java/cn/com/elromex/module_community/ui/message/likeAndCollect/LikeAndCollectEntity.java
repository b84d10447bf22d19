package cn.com.elromex.module_community.ui.message.likeAndCollect;

import java.io.Serializable;

/**
 * A like or a collect of one of the user's posts.
 */
public class LikeAndCollectEntity implements Serializable {
    public String id;
    public String postId;
    public String postContent;
    public String creatorId;
    public String creatorName;
    public String creatorAppImg;
    public String createTime;
    //1 点赞 2 收藏
    public int type;
}
