/*
 * Holds web page addresses as public static strings. WX_URL is the shared prefix, and most entries
 * append a page path to it, some already carrying a query start or a parameter. The fields are not
 * final, so they can be reassigned at run time. Each derived entry copies WX_URL once during class
 * initialization and does not follow a later change to it.
 */
package me.goldze.mvvmhabit;

public class WXUrls {

    /**
     * Changing this value in code moves every entry built from it. Reassigning it after the class
     * has loaded moves only this field.
     */
    public static String WX_URL = "https://wx-test.vehicle-portal.example/clzx/#/";

    /**
     * Full address ending in a query parameter name, so callers append the value directly.
     */
    public static String WX_ZXKF = "https://dflqcc.xiaoi.com/aicc-client/dflq-html/dflq-cvxcx-robot.html?aiccCustomInfo=";  // 小i在线客服

    //汽车社区首页
    public static String WX_SQ = WX_URL + "pages/community/community";

    /**
     * Built from the same path as WX_SQ_BBS_DETAILS, so both fields point at one page.
     */
    public static String WX_SQ_BBS = WX_URL + "page1/community/communityDetails/communityDetails";
    //社区搜索页面
    public static String WX_SQ_SEARCH_BBS = WX_URL + "page1/community/searchNews/searchNews";

    //晓乐多 ~
    public static String WX_SQ_XLD = WX_URL + "page1/community/my/my";

    //社区帖子列表(爱车分类)
    public static String WX_SQ_BBS_TYPE = WX_URL + "page1/community/clCommunity/clCommunity";

    //话题
    public static String WX_SQ_HOT_TOPIC = WX_URL + "page1/community/hotTopic/hotTopic";

    //帖子详情页
    public static String WX_SQ_BBS_DETAILS = WX_URL + "page1/community/communityDetails/communityDetails";

    //报名
    public static String WX_SQ_BAOMING = WX_URL + "page1/community/activity/activity";

    //分享好友有礼
    public static String WX_SQ_SHARE = WX_URL + "page1/community/activity/shareActivity";

    //在线问卷
    public static String WX_SQ_QUEST = WX_URL + "page1/community/activityQuest/activityQuest";

    //我的积分
    public static String WX_MY_INTEGRAL = WX_URL + "pages/index/integral/integral";

    //抵用卷
    public static String WX_MY_COUPON = WX_URL + "pages/index/coupon/myCoupon";

    //领取抵用卷
    public static String WX_GET_COUPON = WX_URL + "pages/index/coupon/coupon";

    //订单管理
    public static String WX_MY_ORDER_MANAGEMENT = WX_URL + "market/new-market/orderManagement/orderManagement";

    //签到
    public static String WX_MY_CHECKIN = WX_URL + "pages/my/myCheckin/myCheckin";

    //商品收藏
    public static String WX_MY_COMMODITY_COLLECTION = WX_URL + "market/new-market/commodityCollection/commodityCollection";

    //会员商城-地址管理
    public static String WX_MY_ADDRESS = WX_URL + "market/new-market/receiving-address/receiving-address";

    //我的-我的救援记录
    public static String WX_MY_ZXBX = WX_URL + "pages/index/rescue/rescueRecord?current=0";

    //我的-我的预约记录
    public static String WX_MY_YYDD = WX_URL + "pages/index/booking/booking?current=0";

    //个人信息维护
    public static String WX_PERSONAL_INFORMATION = WX_URL + "pages/my/personal_information/personal_information";

    //车辆手册
    public static String WX_CAR_MANUAL = WX_URL + "pages/index/carManual/carManual";

    //客户服务
    public static String WX_CUSTOMER_SERVICE = WX_URL + "newmy/customer_service/customer_service";

    //意见问卷
    public static String WX_OPINIONAIRE = WX_URL + "pages/my/opinionaire/opinionaire";

    //关于车联汽车
    public static String WX_ABOUT = WX_URL + "newmy/about/about";

    //积分兑换
    public static String WX_POINT_EXCHANGE = WX_URL + "market/new-market/index/pointExchange/pointExchange";

    //商城首页
    public static String WX_MALL_HOME = WX_URL + "pages/new-market/index/index";

    //轮播图
    public static String WX_HOME_BANNER = WX_URL + "pages/banner/banner";

    //推荐商品
    public static String WX_HOME_RECOMMENDATION_GOODS = WX_URL + "pages/recommendationGoods/recommendationGoods";

    //首页车主头条
    public static String WX_HOME_OWNER_HEADLINES = WX_URL + "pages/new-index/new-index";

    //首页车主头条详情
    public static String WX_HOME_OWNER_HEADLINES_DATAILS = WX_URL + "page1/community/communityDetails/communityDetails?id=";

    //首页推荐商品详情
    public static String WX_HOME_RECOMMENDATION_GOODS_DATAILS = WX_URL + "market/new-market/goodsDetails/goodsDetails?id=";

    //首页卡友活动
    public static String WX_KAYOU_ACTIVITYS = WX_URL + "pages/community/community?cateCurrentIndex=2";

    //发卡汇
    public static String WX_FKHD = WX_URL + "pages/outWebView/outAppView?";

    //车联生活
    public static String WX_CAR_NETWORK = WX_URL + "pages/index/carNetwork/carNetwork";

    //社区标准
    public static String WX_COMMUNITY_STANDARD =  WX_URL + "newmy/about/community-standard/community-standard";


    /**
     * An identifier string rather than an address, and not built from WX_URL.
     */
    public static String WX_LXCZ_ID = "40288009815af06e01816bbbd6d42591";

}
