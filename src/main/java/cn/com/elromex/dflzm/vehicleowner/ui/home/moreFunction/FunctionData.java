/*
 * Static catalog for the function menu: five category builders and one default-selection builder
 * each return a new list of FunctionItem titles, and getIconByTitle maps a title string to its
 * mipmap icon. The title text is the only link between an item and its icon, so list entries and
 * switch cases must use identical strings. getSeletedData marks its items selected; the other
 * builders leave isSelect false. Each call builds a fresh ArrayList, so a caller can reorder or
 * edit the result without affecting later calls.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import cn.com.elromex.dflzm.vehicleowner.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionData {

    /**
     * Builds nine car-networking titles, in the order they are added.
     */
    public static List<FunctionItem> getCarNetworkingData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("车辆定位"));
        list.add(new FunctionItem("车辆状态"));
        list.add(new FunctionItem("轨迹回放"));
        list.add(new FunctionItem("AI优驾"));
        list.add(new FunctionItem("能耗分析"));
        list.add(new FunctionItem("行为分析"));
        list.add(new FunctionItem("行程报告"));
        list.add(new FunctionItem("远程诊断"));
        list.add(new FunctionItem("车型排行"));
        return list;
    }

    /**
     * Builds thirteen service titles, in the order they are added.
     */
    public static List<FunctionItem> getServiceData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("一键呼救"));
        list.add(new FunctionItem("二手车市"));
        list.add(new FunctionItem("网点查询"));
        list.add(new FunctionItem("车型展厅"));
        list.add(new FunctionItem("用车宝典"));
        list.add(new FunctionItem("积分任务"));
        list.add(new FunctionItem("积分查询"));
        list.add(new FunctionItem("签到有礼"));
        list.add(new FunctionItem("在线报修"));
        list.add(new FunctionItem("在线客服"));
        list.add(new FunctionItem("我的消息"));
        list.add(new FunctionItem("货拉拉"));
        list.add(new FunctionItem("实名认证"));
        return list;
    }

    /**
     * Builds four community titles.
     */
    public static List<FunctionItem> getCommunityData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("我的帖子"));
        list.add(new FunctionItem("社区活动"));
        list.add(new FunctionItem("问卷调查"));
        list.add(new FunctionItem("车主头条"));
        return list;
    }

    /**
     * Builds four mall titles.
     */
    public static List<FunctionItem> getMallData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("商品收藏"));
        list.add(new FunctionItem("我的订单"));
        list.add(new FunctionItem("积分商城"));
        list.add(new FunctionItem("领优惠券"));
        return list;
    }

    /**
     * Builds seven titles that fit none of the other categories.
     */
    public static List<FunctionItem> getOtherData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("我的手帐"));
        list.add(new FunctionItem("金融计算器"));
        list.add(new FunctionItem("正品查询"));
        list.add(new FunctionItem("我的车辆"));
        list.add(new FunctionItem("个人信息"));
        list.add(new FunctionItem("收货地址"));
        list.add(new FunctionItem("客服热线"));
        return list;
    }

    /**
     * Builds the nine default picks, all marked selected: four taken from the car-networking list,
     * four from the service list and one from the mall list. They are new objects, and
     * FunctionItem does not override equals, so matching them against category items must compare
     * name.
     */
    public static List<FunctionItem> getSeletedData() {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem("车辆定位", true));
        list.add(new FunctionItem("车辆状态", true));
        list.add(new FunctionItem("能耗分析", true));
        list.add(new FunctionItem("AI优驾", true));
        list.add(new FunctionItem("实名认证", true));
        list.add(new FunctionItem("在线报修", true));
        list.add(new FunctionItem("网点查询", true));
        list.add(new FunctionItem("领优惠券", true));
        list.add(new FunctionItem("积分任务", true));
        return list;
    }

    /**
     * Exact string match: "AI优驾" returns R.mipmap.icon_drive, while "ai优驾" or any title with extra
     * spaces falls through to the default. A null title throws NullPointerException, because
     * switching on a String calls hashCode on it. The cases also cover titles that none of the
     * builders here produce, for example 更多.
     */
    public static int getIconByTitle(String title) {
        // Every branch, default included, overwrites this 0, so 0 is never returned.
        int result = 0;
        switch (title) {
            case "车辆定位":
                result = R.mipmap.icon_vehicle_location;
                break;
            case "车辆状态":
                result = R.mipmap.icon_vehicle_condition;
                break;
            case "轨迹回放":
                result = R.mipmap.icon_trajectory;
                break;
            case "AI优驾":
                result = R.mipmap.icon_drive;
                break;
            case "能耗分析":
                result = R.mipmap.icon_energy;
                break;
            case "行为分析":
                result = R.mipmap.icon_behavior;
                break;
            case "行程报告":
                result = R.mipmap.icon_report;
                break;
            case "远程诊断":
                result = R.mipmap.icon_diagnosis;
                break;
            case "远程控制":
                result = R.mipmap.icon_control;
                break;
            case "车型排行":
                result = R.mipmap.icon_rank;
                break;
            case "违章查询":
                result = R.mipmap.icon_violation;
                break;
            case "一键呼救":
                result = R.mipmap.icon_help;
                break;
            case "二手车市":
                result = R.mipmap.icon_service_secondhand;
                break;
            case "乘龙云店":
                result = R.mipmap.icon_store;
                break;
            case "ETC办理":
                result = R.mipmap.icon_etc;
                break;
            case "网点查询":
                result = R.mipmap.icon_service_network;
                break;
            case "预约到店":
                result = R.mipmap.icon_appointment;
                break;
            case "购车介绍":
                result = R.mipmap.icon_introduce;
                break;
            case "车型展厅":
                result = R.mipmap.icon_service_hall;
                break;
            case "加油优惠":
                result = R.mipmap.icon_oiling;
                break;
            case "用车宝典":
                result = R.mipmap.icon_service_baodian;
                break;
            case "积分任务":
                result = R.mipmap.icon_task;
                break;
            case "积分查询":
                result = R.mipmap.icon_points;
                break;
            case "签到有礼":
                result = R.mipmap.icon_signin;
                break;
            case "在线报修":
                result = R.mipmap.icon_repair;
                break;
            case "在线客服":
                result = R.mipmap.icon_customer_service;
                break;
            case "我的消息":
                result = R.mipmap.icon_my_msg;
                break;
            case "货拉拉":
                result = R.mipmap.icon_freight;
                break;
            case "我的帖子":
                result = R.mipmap.icon_my_bbs;
                break;
            case "社区活动":
                result = R.mipmap.icon_activity;
                break;
            case "问卷调查":
                result = R.mipmap.icon_questionnaire;
                break;
            case "车主头条":
                result = R.mipmap.icon_headlines;
                break;
            case "推文":
                result = R.mipmap.icon_tweet;
                break;
            case "商品收藏":
                result = R.mipmap.icon_collection;
                break;
            case "我的订单":
                result = R.mipmap.icon_order;
                break;
            case "售后服务":
                result = R.mipmap.icon_aftersale;
                break;
            case "积分商城":
                result = R.mipmap.icon_mall;
                break;
            case "领优惠券":
                result = R.mipmap.icon_coupon;
                break;
            case "我的手帐":
                result = R.mipmap.icon_handaccount;
                break;
            case "金融计算器":
                result = R.mipmap.icon_calculator;
                break;
            case "正品查询":
                result = R.mipmap.icon_quality;
                break;
            case "我的车辆":
                result = R.mipmap.icon_my_car;
                break;
            case "个人信息":
                result = R.mipmap.icon_information;
                break;
            case "收货地址":
                result = R.mipmap.icon_address;
                break;
            case "客服热线":
                result = R.mipmap.icon_hotline;
                break;
            case "实名认证":
                result = R.mipmap.icon_attestation;
                break;
            case "更多":
                result = R.mipmap.icon_all;
                break;
            default:
                // unknown titles fall back to the location icon
                result = R.mipmap.icon_vehicle_location;
                break;
        }
        return result;
    }
}
