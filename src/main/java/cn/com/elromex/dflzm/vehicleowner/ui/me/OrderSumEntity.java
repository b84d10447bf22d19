/*
 * Response wrapper whose string data is shown as the order count when code is 200.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

public class OrderSumEntity {
    public String data;
    public int code;
    public String token;
}
