/*
 * Holds only a list of per-period amounts for consumption statistics.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

import java.util.List;

/**
 * 我的手帐消费统计
 */
public class CoststatisticsEntity {
    public List<MonthStatisticsList> monthStatisticsList;
}
