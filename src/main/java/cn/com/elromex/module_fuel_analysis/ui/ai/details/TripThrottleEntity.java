/*
 * Plain data holders for a vehicle's trip throttle data: a chassis and plate number, and a list of
 * labelled beans that carry time, percentage and mileage.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.details;

import java.util.List;

public class TripThrottleEntity {

    public String chassisNo;
    public String plateNo;
    public List<TripThrottleBean> data;

    public static class TripThrottleBean {
        public String label;
        public String time;
        public float percents;
        public float mile;

        public TripThrottleBean(String label, float mile){
            this.label = label;
            this.mile = mile;
        }
    }
}
