/*
 * Plain holder for one bill's fields, including its account-book type, category code and money.
 */
package cn.com.elromex.moduel_my_account.ui.details;

public class BillDetailsEntity {
    public String createTime;
    public String id;
    public int accountBookType;
    public String userId;
    public String remark;
    public int type;
    public String plateNo;
    public String money;
    public String vehicleId;
}
