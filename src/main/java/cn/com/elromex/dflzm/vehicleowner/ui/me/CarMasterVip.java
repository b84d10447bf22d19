/*
 * Response payload carrying a points value as a decimal string, which MeViewModel rounds for
 * display.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

public class CarMasterVip {
    public String integral;   //车大师积分
}
