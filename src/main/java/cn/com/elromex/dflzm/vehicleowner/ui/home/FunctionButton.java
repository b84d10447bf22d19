/*
 * Fixed set of home-screen function buttons, each pairing a numeric id, a display label, an image
 * resource and a route path string.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import cn.com.elromex.dflzm.vehicleowner.R;

public enum FunctionButton {

    /**
     * Ids run 0 to 9 in declaration order, so each id equals its ordinal(); reordering constants
     * breaks that match.
     */
    More_Function(0,"更多功能", R.mipmap.icon_all, "/MoreFunction/main"),
    Vehicle_Location(1,"车辆定位", R.mipmap.icon_vehicle_location, "/VehicleLocation/main"),
    Vehicle_State(2,"车辆状态", R.mipmap.icon_vehicle_condition, "/VehicleState/main"),
    Track_Playback(3,"轨迹回放", R.mipmap.icon_trajectory, "/TrackPlayback/main"),
    My_Account(4,"我的手账", R.mipmap.icon_handaccount, "/MyAccount/main"),
    AI_Excellent_Driving(5,"AI优驾", R.mipmap.icon_drive, "/AIExcellentDriving/main"),
    Fuel_Analysis(6,"能耗分析", R.mipmap.icon_energy, "/FuelAnalysis/main"),
    Behavior_Analysis(7,"行为分析", R.mipmap.icon_behavior, "/BehaviorAnalysis/main"),
    /**
     * The last two entries take their images from drawable rather than mipmap resources.
     */
    Itinerary_Report(8,"行程报告", R.drawable.icon_presentation, "/ItineraryReport/main"),
    Car_Examination(9,"远程诊断", R.drawable.icon_remote_detection, "/CarExamination/main");

    /**
     * These fields are public and not final, so any caller can change a constant's values for the
     * whole process.
     */
    public int id;
    public String name;
    public int drawableId;
    public String aRouterUrl;

    FunctionButton(int id, String name, int drawableId, String aRouterUrl) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
        this.aRouterUrl = aRouterUrl;
    }
}
