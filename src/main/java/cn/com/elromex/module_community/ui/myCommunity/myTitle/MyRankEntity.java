package cn.com.elromex.module_community.ui.myCommunity.myTitle;

import java.io.Serializable;

/**
 * One title (头衔): its name, the score it needs, whether the user has it and since when.
 */
public class MyRankEntity implements Serializable {
    public String id;
    public String name;
    public int mixScore;
    public int iconId;
    public boolean get;
    public String getDate;
}
