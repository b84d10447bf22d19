/*
 * Amount spent in one category of the pie statistics.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

public class OutcomeStatistics {
    public double totalMoney;
    public int type;//category code, 1-12
}
