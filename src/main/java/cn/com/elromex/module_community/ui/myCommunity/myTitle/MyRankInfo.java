package cn.com.elromex.module_community.ui.myCommunity.myTitle;

import java.io.Serializable;
import java.util.List;

/**
 * The user's community score and all titles with their state.
 */
public class MyRankInfo implements Serializable {
    //当前积分
    public int score;
    //当前头衔
    public String titleName;
    public List<MyRankEntity> titleList;
}
