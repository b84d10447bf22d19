package cn.com.elromex.moduel_my_account.ui.myAccount;

/**
 * 我的手帐-收支统计DTO
 */
public class AccountBookDto {
    /**
     * Fields are public and start at 0 until assigned.
     */
    public double totalIncome;//总收入
    public double totalOutcome;//总支出
    public double surplus;//结余
}
