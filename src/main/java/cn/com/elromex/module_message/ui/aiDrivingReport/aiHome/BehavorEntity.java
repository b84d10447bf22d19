/*
 * Serializable record of one driving behaviour: its type, name, count and a duration.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiHome;

import java.io.Serializable;
import java.text.DecimalFormat;

public class BehavorEntity implements Serializable {
    public String behaviorType;//行为类型
    public String behaviorName;//行为名称
    public int num;//行为次数
    public long time;//时间

    /**
     * Values under 3600 print as the raw number with "s", e.g. 59 gives "59s"; otherwise the value
     * shows as hours with one decimal, e.g. 5400 gives "1.5H".
     */
    public String getTime() {
        if (time < 3600) {//小于一小时
            return time + "s";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(time / 3600.0) + "H";
        }
    }
}
