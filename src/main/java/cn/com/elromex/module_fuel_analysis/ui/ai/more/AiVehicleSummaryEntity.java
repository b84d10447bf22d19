/*
 * Serializable wrapper passed through an intent extra; it holds the behavior summary beans plus
 * two string lists.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.more;

import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiVehicleSummaryBean;

import java.io.Serializable;
import java.util.List;

public class AiVehicleSummaryEntity implements Serializable {
    public List<AiVehicleSummaryBean> list;
    public List<String> energyHave;
    public List<String> secHave;
}
