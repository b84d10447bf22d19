/*
 * Serializable record of an organisation with a count and a drive event name.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

import java.io.Serializable;

public class AiVehicleSummaryBean implements Serializable {

        public Object orgId;
        public Object orgName;
        public Object orgGroup;
        public int cnt;
        public String driveeventName;

}
