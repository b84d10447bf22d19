/*
 * Backs one function tile: a tap goes to the screen, web page, WeChat mini program or phone call
 * matching the tile's title, and a long press posts a bus message. The parent view model arrives
 * as a plain BaseViewModel and is cast to HomeViewModel or FunctionMoreFViewModel according to
 * type. Many vehicle features pass through guard helpers that read the current vehicle from the
 * cache and show a toast or dialog instead of navigating when the vehicle is missing, simulated or
 * has no id. Web pages open in one shared route with the cached openid added to the URL.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import cn.com.elromex.dflzm.vehicleowner.ui.home.HomeViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.utils.MyDialogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CallPhoneUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionMoreFItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * The tile's data; its name both labels the tile and picks the action in go.
     */
    public FunctionItem item;
    /**
     * Tells which parent this tile belongs to: 0 for HomeViewModel and 1 for
     * FunctionMoreFViewModel, as read by getVehicleIdStatus.
     */
    public int type;
    /**
     * Holds the last value read by getVehicleIdStatus and stays 0 until that method runs with a
     * known type.
     */
    public int vehicleIdStatus;
    public boolean isNoVehicle;

    public FunctionMoreFItemViewModel(BaseViewModel viewModel, FunctionItem item, int type) {
        super(viewModel);
        this.item = item;
        this.type = type;
    }

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only posts a message tagged "More" with code 1; what a long press does is left to
            // whatever subscribes on the bus.
            RxBus.getDefault().post(new RxBusMsg("More", 1));
        }
    });


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dispatch goes by the displayed name, so a tile whose name matches no case lands on
            // the default toast.
            go(item.name);
        }
    });

    private void go(String title) {
        // Each case matches one exact title string; any title not listed falls to the default
        // branch.
        switch (title) {
            //我的车辆
            case "我的车辆": {
                ARouter.getInstance().build("/vehicleManage/myVehicle").navigation();
            }
            break;
            case "车型排行": {
                toNoSource("/VehicleRankingList/main");
            }
            break;
            case "车型展厅": {
                // Opens a WeChat mini program rather than an in-app screen; two titles share the
                // same program id.
                toCLYD("gh_mini_program_id");
            }
            break;
            case "乘龙云店": {
                toCLYD("gh_mini_program_id");
            }
            break;
            case "购车介绍": {
            }
            break;
            case "二手车市": {
                // Records the tile through the parent's addLog before opening the page.
                viewModel.addLog("二手车");
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "二手车")
                        .withString("web_view_url", "http://second-hand.truckmaker.example/html/index/").navigation();
            }
            break;
            case "网点查询": {
                toWxWebView(WXUrls.WX_CAR_NETWORK);
            }
            break;
            case "用车宝典": {
                toWxWebView(WXUrls.WX_CAR_MANUAL);
            }
            break;
            case "远程诊断": {
                toNoSource("/CarExamination/main");
            }
            break;
            case "远程控制": {
                // Runs the same vehicle checks as toNoSource, then opens the gesture-password
                // screen with a "source" extra.
                toHaveSource("/CheckGesturePwd/me", "source", "远程控车");
            }
            break;
            case "加油优惠": {
                ARouter.getInstance().build("/RefuelingService/main").navigation();
            }
            break;
            case "一键呼救": {
                // Has the no-vehicle and simulation checks of the guards below but not the id
                // check, so a real vehicle without an id can still place the call.
                VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
                if (EmptyUtils.isEmpty(vehicleData)) {
                    ToastUtils.showShort("请先添加车辆");
                } else {
                    if (vehicleData.getIsSimulation()) {
                        MyDialogUtils.showTouristModeDialog();
                    } else {
                        CallPhoneUtils.callPhone(BaseApplication.getmContext(), "400-000-0000");
                    }
                }
            }
            break;
            case "个人信息": {
                toWxWebView(WXUrls.WX_PERSONAL_INFORMATION);
            }
            break;
            case "更多": {
                // Reads vehicleIdStatus from the parent as a HomeViewModel and forwards it as an
                // extra to the more-functions screen.
                ARouter.getInstance().build("/MoreFunction/main").withInt("vehicleIdStatus", ((HomeViewModel) viewModel).vehicleIdStatus.get()).navigation();
            }
            break;
            case "车辆状态": {
                toNavigation("/VehicleState/main");
            }
            break;
            case "违章查询": {

            }
            break;
            case "车辆定位": {
                toVehicleLocation();
            }
            break;
            case "能耗分析": {
                toNavigation("/FuelAnalysis/main");
            }
            break;
            case "行为分析": {
                toNavigation("/BehaviorAnalysis/main");
            }
            break;
            case "行程报告": {
                toNavigation("/ItineraryReport/main");
            }
            break;
            case "AI优驾": {
                toNoSource("/AIExcellentDriving/main");
            }
            break;
            case "预约到店": {
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", WXUrls.WX_MY_YYDD + "&openid=" + CacheUtil.getOpenId())
                        .navigation();
            }
            break;
            case "在线客服": {
                // Builds a JSON object of channel fields, with the openid under two keys, and
                // appends its string form directly to the service URL.
                JSONObject custom = new JSONObject();
                try {
                    custom.put("platform", "weixin");
                    custom.put("custom1", "kyqc");
                    custom.put("channelName", "卡友在线小程序");
                    custom.put("LYQD", "卡友在线");
                    custom.put("userid", CacheUtil.getOpenId());
                    custom.put("OPENID", CacheUtil.getOpenId());
                } catch (JSONException e) {
                    // If a put fails, the fields added before it stay and the page still opens
                    // with that partial object.
                    e.printStackTrace();
                }
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", WXUrls.WX_ZXKF + custom.toString())
                        .navigation();
            }
            break;
            case "推文": {

            }
            break;
            case "积分商城": {
                toWxWebView(WXUrls.WX_POINT_EXCHANGE);
            }
            break;
            case "积分任务": {
                toWxWebView(WXUrls.WX_MY_INTEGRAL);
            }
            break;
            case "积分查询": {
                toWxWebView(WXUrls.WX_MY_INTEGRAL);
            }
            break;
            case "轨迹回放": {
                toNavigation("/TrackPlayback/main");
            }
            break;
            case "领优惠券": {
                toWxWebView(WXUrls.WX_GET_COUPON);
            }
            break;
            case "我的帖子": {
                toWxWebView(WXUrls.WX_SQ_XLD);
            }
            break;
            case "社区活动": {
                toWxWebView(WXUrls.WX_SQ);
            }
            break;
            case "我的消息": {
                ARouter.getInstance().build("/myMessage/main").navigation();
            }
            break;
            case "我的订单": {
                toWxWebView(WXUrls.WX_MY_ORDER_MANAGEMENT);
            }
            break;
            case "售后服务": {
                ToastUtils.showShort("功能暂未开发,敬请期待");
            }
            break;
            case "商品收藏": {
                toWxWebView(WXUrls.WX_MY_COMMODITY_COLLECTION);
            }
            break;
            case "收货地址": {
                toWxWebView(WXUrls.WX_MY_ADDRESS);
            }
            break;
            case "签到有礼": {
                toWxWebView(WXUrls.WX_MY_CHECKIN);
            }
            break;
            case "客服热线": {
                toWxWebView(WXUrls.WX_CUSTOMER_SERVICE);
            }
            break;
            case "在线报修": {
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", WXUrls.WX_MY_ZXBX + "&openid=" + CacheUtil.getOpenId())
                        .navigation();
            }
            break;
            case "问卷调查": {
                ARouter.getInstance().build("/Questionnaire/main").navigation();
            }
            break;
            case "正品查询": {
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", "https://www.truckmaker.example/parts/identify")
                        .navigation();
            }
            break;
            case "我的手帐": {
                ARouter.getInstance().build("/MyAccount/main").navigation();
            }
            break;
            case "车主头条": {
                toWxWebView(WXUrls.WX_HOME_OWNER_HEADLINES);
            }
            break;
            case "金融计算器": {
                ARouter.getInstance().build("/FinancialCalculators/main").navigation();
            }
            break;
            case "货拉拉": {
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", "https://dappweb.huolala.cn/driver-join/?banner_id=47&is_show_button=1&biz=bigcar#/")
                        .navigation();
            }
            break;
            case "ETC办理": {
            }
            break;
            case "实名认证": {
                ARouter.getInstance().build("/WebView/main")
                        .withString("web_view_title", "")
                        .withString("web_view_url", "https://auth.motorco.example/api/v0/h5/utility/redirect/906tw0dv")
                        .navigation();
            }
            break;
            default:
                ToastUtils.showShort("应用开发中");
                break;
        }
    }

    /**
     * Reads the parent's current vehicleIdStatus through the cast that matches type, stores it and
     * returns it; any other type returns the stored value unchanged. Example: type 1 with a
     * FunctionMoreFViewModel holding 2 returns 2.
     */
    public int getVehicleIdStatus() {
        if (type == 0) {
            vehicleIdStatus = ((HomeViewModel) viewModel).vehicleIdStatus.get();
        } else if (type == 1) {
            vehicleIdStatus = ((FunctionMoreFViewModel) viewModel).vehicleIdStatus.get();
        }
        return vehicleIdStatus;
    }

    //以下为跳转

    @SuppressLint("CheckResult")
    private void toVehicleLocation() {
        // RxPermissions needs the current activity to be a FragmentActivity; granted is true only
        // when both location permissions are allowed, and the vehicle guard in toNoSource still
        // applies after that.
        new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        toNoSource("/VehicleLocation/main");
                    } else {
                        ToastUtils.showShort("未开启定位权限,请手动到设置去开启权限！");
                    }
                });
    }

    //检查当前车辆(非游客模式且已联网)后带参数跳转
    private void toHaveSource(String path, String key, String value) {
        // Checks run in order: no vehicle gives a toast, a simulated vehicle gives the
        // tourist-mode dialog, an empty id gives the no-network dialog; only a vehicle passing all
        // three navigates with the single key/value extra.
        VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
        if (EmptyUtils.isEmpty(vehicleData)) {
            ToastUtils.showShort("请先添加车辆");
        } else {
            if (vehicleData.getIsSimulation()) {
                MyDialogUtils.showTouristModeDialog();
            } else {
                if (EmptyUtils.isEmpty(vehicleData.id)) {
                    MyDialogUtils.showVehicleNoNetDialog();
                } else {
                    ARouter.getInstance().build(path)
                            .withString(key, value)
                            .navigation();
                }
            }
        }
    }

    //检查当前车辆(非游客模式且已联网)后跳转
    private void toNoSource(String path) {
        // Same three checks in the same order as toHaveSource, but navigates without an extra.
        VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
        if (EmptyUtils.isEmpty(vehicleData)) {
            ToastUtils.showShort("请先添加车辆");
        } else {
            if (vehicleData.getIsSimulation()) {
                MyDialogUtils.showTouristModeDialog();
            } else {
                if (EmptyUtils.isEmpty(vehicleData.id)) {
                    MyDialogUtils.showVehicleNoNetDialog();
                } else {
                    ARouter.getInstance().build(path).navigation();
                }
            }
        }
    }

    private void toNavigation(String path) {
        // Unlike toNoSource there is no simulation check, so a simulated vehicle that has an id is
        // let through.
        VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
        if (EmptyUtils.isEmpty(vehicleData)) {
            ToastUtils.showShort("请先添加车辆");
        } else {
            if (EmptyUtils.isEmpty(vehicleData.id)) {
                MyDialogUtils.showVehicleNoNetDialog();
            } else {
                ARouter.getInstance().build(path).navigation();
            }
        }
    }

    private void toCLYD(String path) {
        // A WeChat API object is created on each call against the current activity; the argument
        // becomes the mini program's user name, not a page path.
        IWXAPI api = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = path;
        // An empty path opens the program's default page, and the release type targets its
        // published build.
        req.path = "";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private void toWxWebView(String wxUrl) {
        // Appends openid as the first query parameter with '?', so wxUrl must carry no query of
        // its own; the title stays empty.
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title", "")
                .withString("web_view_url", wxUrl + "?openid=" + CacheUtil.getOpenId())
                .navigation();
    }
}
