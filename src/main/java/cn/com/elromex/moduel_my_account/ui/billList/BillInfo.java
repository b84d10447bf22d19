package cn.com.elromex.moduel_my_account.ui.billList;

import java.io.Serializable;

/*************************************************
 ** 描述：账单
 *************************************************/
public class BillInfo implements Serializable {
    public int type;//1 工资，2 兼职，3 运费，4 理财，5 维保，6 加油，7 违章，8 还贷，9 保险，10 充电，11 过路费，12 其他
    public String id;
    public int accountBookType;//1-收入，其他-支出
    public String userId;
    public String vehicleId;
    public String plateNo;
    /**
     * Kept as text; the list adapter parses it with Double.valueOf, so it must be numeric.
     */
    public String money;
    public String createTime;
    public String remark;
}
