/*
 * Holds one chart point, where date must parse as an integer period number.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

public class MonthStatisticsList {
    public String date;
    public float money;
}
