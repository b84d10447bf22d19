/*
 * Pie statistics payload; total is the percentage denominator for the categories.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

import java.util.List;

public class OutcomeStatisticsList {
    public double total;
    public List<OutcomeStatistics> outcomeStatistics;
}
