package cn.com.elromex.module_community.ui.myCommunity.myTitle.rule;

import java.io.Serializable;

/**
 * One rule of the community score: the action and the points it gives.
 */
public class RuleEntity implements Serializable {
    public String id;
    public String name;
    public int score;
    public String remark;
}
