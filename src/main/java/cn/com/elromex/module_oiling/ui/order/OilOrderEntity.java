package cn.com.elromex.module_oiling.ui.order;

import java.io.Serializable;

/**
 * 加油订单
 */
public class OilOrderEntity implements Serializable {
    //订单号
    public String orderId;
    //加油站名称
    public String gasName;
    //油号名称，例如 92#
    public String oilNo;
    //油枪号
    public int gunNo;
    //加油升数
    public String litre;
    //实付金额
    public String amountPay;
    //订单状态
    public String orderStatusName;
    //下单时间
    public String orderTime;
}
