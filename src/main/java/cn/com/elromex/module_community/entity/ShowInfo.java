package cn.com.elromex.module_community.entity;

/**
 * What the comment input of the post detail should do: show or hide, the hint to show, and type
 * 1 for a comment on the post or 2 for a reply to a comment (id is then the comment's id).
 */
public class ShowInfo {
    private boolean show;
    private String hint;
    private int type;
    private String id;
    private String creatorId;
    private String commentId;

    public ShowInfo(boolean show, String hint, int type) {
        this.show = show;
        this.hint = hint;
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public String getHint() {
        return hint;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
