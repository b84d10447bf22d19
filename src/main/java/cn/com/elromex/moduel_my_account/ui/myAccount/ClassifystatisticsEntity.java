/*
 * Holds only an outcome statistics object for the category statistics.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

public class ClassifystatisticsEntity {
    public OutcomeStatisticsList outcomeStatisticsList;
}
