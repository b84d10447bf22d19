/*
 * Holds one points record row, with the score kept as text.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import java.io.Serializable;

public class PointRecordInfo implements Serializable {
    public String modeName;
    public String signInDate;
    public String score;
}
