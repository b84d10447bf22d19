/*
 * Response wrapper whose data list length serves as the post and coupon count.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

import java.util.List;

public class MyCouponNotUsedEntity {
    public List<Object> data;
    public int code;
    public String token;
}
