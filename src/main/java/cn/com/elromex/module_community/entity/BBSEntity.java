package cn.com.elromex.module_community.entity;

import java.io.Serializable;

/**
 * One post of the community, as the post lists and the post detail return it.
 */
public class BBSEntity implements Serializable {
    //帖子id
    public String id;
    //版块
    public String sectionId;
    public String sectionName;
    //话题
    public String topicId;
    public String topicTitle;
    //内容
    public String content;
    //图片id，逗号分隔
    public String photoIds;
    //发帖人
    public String creatorId;
    public String creatorName;
    public String creatorPhoto;
    public String createTime;
    //1 置顶
    public int top;
    //1 已被管理员删除
    public int deleted;
    public int commentNum;
    public int likesNum;
    public int collectNum;
    //当前用户是否已点赞、已收藏、已关注发帖人
    public boolean liked;
    public boolean collected;
    public boolean followed;

    public String getCommentNum() {
        return getNum(commentNum);
    }

    public String getLikesNum() {
        return getNum(likesNum);
    }

    public String getCollectNum() {
        return getNum(collectNum);
    }

    /**
     * Counts above 1000 are shown in thousands with one decimal, e.g. 1500 gives "1.5K".
     */
    private String getNum(int num) {
        if (num > 1000) {
            return String.format("%.1fK", num / 1000.0f);
        }
        return String.valueOf(num);
    }
}
