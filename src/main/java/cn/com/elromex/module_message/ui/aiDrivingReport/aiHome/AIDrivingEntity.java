/*
 * Serializable data for one AI driving report, which is passed whole in a Bundle from the home
 * view model to the report screen.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiHome;

import java.io.Serializable;
import java.util.List;

public class AIDrivingEntity implements Serializable {
    public int num;//本月第几份
    public String score;//安全得分
    public String miles;//行驶里程
    public String ratio;//高于同行业人员百分比
    public String hours;//行驶时长
    public String kmFuel;//平均每百公里油耗
    public String moMKmFuel;//环比
    public List<BehavorEntity> behavorList;//行车行为
}
