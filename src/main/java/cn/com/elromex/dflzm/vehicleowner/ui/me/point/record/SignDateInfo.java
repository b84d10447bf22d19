/*
 * Holds one day of the recent sign list; isSign 1 marks that day as signed.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import java.io.Serializable;

public class SignDateInfo implements Serializable {
    public String signInDate;
    public int continueTimes;
    public int score;
    public int isSign;
}
