/*
 * Holds one pie slice, a percentage and its colour, which the activity copies into its parallel
 * chart arrays.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

/**
 * 我的手帐-饼图数据
 */
public class AccountPedalBean {
    public float percents;//百分比
    public int color;//颜色

    public AccountPedalBean(float percents, int color) {
        this.percents = percents;
        this.color = color;
    }
}
