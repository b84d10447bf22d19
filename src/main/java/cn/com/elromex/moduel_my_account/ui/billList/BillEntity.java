/*
 * Holds a bill query result: income, outcome and surplus totals alongside the list of individual
 * bill entries.
 */
package cn.com.elromex.moduel_my_account.ui.billList;

import java.util.List;

/*************************************************
 ** 描述：账单实体类
 *************************************************/
public class BillEntity {
    public double totalIncome;
    public double totalOutcome;
    public double surplus;
    public List<BillInfo> accountBookList;
}
