/*
 * Groups the totals summary, an outcome statistics object and a list of per-period amounts.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

import java.util.List;

/**
 * 我的手帐-统计DTO
 */
public class AccountDataBean {
    public AccountBookDto accountBookDto;
    public OutcomeStatisticsList outcomeStatisticsList;
    public List<MonthStatisticsList> monthStatisticsList;
}
