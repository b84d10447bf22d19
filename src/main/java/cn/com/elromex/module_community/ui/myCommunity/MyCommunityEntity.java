package cn.com.elromex.module_community.ui.myCommunity;

import cn.com.elromex.module_community.R;

import java.io.Serializable;

/**
 * A community user: name, avatar, title and the follow counts.
 */
public class MyCommunityEntity implements Serializable {
    public String userId;
    public String name;
    public String appImg;
    //头衔名称与图标 1 到 4
    public String titleName;
    public int titleIconId;
    public int followNum;
    public int fansNum;
    public int postNum;
    //当前用户是否已关注该用户
    public boolean followed;

    /**
     * Icon of the title; ids other than 1 to 4 fall back to the first.
     */
    public int getDrawableId() {
        if (titleIconId == 2) {
            return R.drawable.icon_rank_2;
        } else if (titleIconId == 3) {
            return R.drawable.icon_rank_3;
        } else if (titleIconId == 4) {
            return R.drawable.icon_rank_4;
        }
        return R.drawable.icon_rank_1;
    }

    public String getFollowNum() {
        return String.valueOf(followNum);
    }

    public String getFansNum() {
        return String.valueOf(fansNum);
    }
}
