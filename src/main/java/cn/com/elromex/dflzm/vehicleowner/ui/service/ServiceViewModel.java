/*
 * Backs the service tab, where each public BindingCommand is a click handler. A handler routes
 * through ARouter to a native page or to the shared web-view route (with a URL and a title),
 * starts an activity, dials a number, or launches a WeChat mini program. The only data flow is
 * getActivitysList: it posts a JSON search body through Retrofit and, on a 200 response with a
 * non-empty content list, replaces bannerList, which the view observes for its banner. Several
 * handlers read the cached open id or current vehicle at click time, so they use whatever
 * CacheUtil holds at that moment.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysActivity;
import cn.com.elromex.dflzm.vehicleowner.utils.MyDialogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CallPhoneUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceViewModel extends BaseViewModel {
    public Context context;
    /**
     * Starts as an empty list, so get() does not return null before the first successful load;
     * getActivitysListSuccess later swaps in the response's own list.
     */
    public ObservableField<List<PopularEventsEntity.DataDTO.ContentDTO>> bannerList = new ObservableField<>(new ArrayList());

    public SingleLiveEvent<Void> showVisitorDialog = new SingleLiveEvent<>();

    public BindingCommand servicePolicyClick = new BindingCommand<>(() -> {
        //服务政策
      ARouter.getInstance().build("/ServicePolicy/main").navigation();
    });

    /**
     * Joins the open id with '&' rather than the '?' used by toWxWebView, and gives the web-view
     * page an empty title.
     */
    public BindingCommand zxbxClick = new BindingCommand<>(() -> {
        //在线报修
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","")
                .withString("web_view_url", WXUrls.WX_MY_ZXBX+"&openid="+ CacheUtil.getOpenId())
                .navigation();
    });
    /**
     * Builds a JSON object of fixed channel fields plus the cached open id, and appends its raw
     * text (e.g. {"platform":"weixin",...}) directly to the customer-service URL instead of as
     * named query parameters.
     */
    public BindingCommand bookingClick = new BindingCommand<>(() -> {
      //预约
        JSONObject je = new JSONObject();
        try {
            je.put("platform","weixin");
            je.put("custom1","clqc");
            je.put("channelName","ITyw");
            je.put("LYQD","示例渠道");
            je.put("OPENID",CacheUtil.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //在线客服
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","")
                .withString("web_view_url", WXUrls.WX_ZXKF+je.toString())
                .navigation();

    });
    public BindingCommand etcClick = new BindingCommand<>(() -> {
        //ETC
    });
    public BindingCommand myCouponClick = new BindingCommand<>(() -> {
        //我的优惠券
        toWxWebView(WXUrls.WX_GET_COUPON);
    });
    public BindingCommand cardFriendsActivityClick = new BindingCommand<>(() -> {
        //卡友活动
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","")
                .withString("web_view_url", WXUrls.WX_KAYOU_ACTIVITYS+"&openid="+ CacheUtil.getOpenId())
                .navigation();
    });
    public BindingCommand onceRescueClick = new BindingCommand<>(() -> {
      //一键救援
        VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
        if(EmptyUtils.isEmpty(vehicleData)){
            ToastUtils.showShort("请先添加车辆");
        }else {
            if(vehicleData.getIsSimulation()){
                //游客模式
                MyDialogUtils.showTouristModeDialog();
            }else {
                //拨打救援电话
                CallPhoneUtils.callPhone(BaseApplication.getmContext(),"400-000-0000");
            }
        }
    });
    public BindingCommand serviceStationClick = new BindingCommand<>(() -> {
       //服务网点
        toWxWebView(WXUrls.WX_CAR_NETWORK);
    });
    public BindingCommand moreClick = new BindingCommand<>(() -> {
       //更多
        startActivity(MoreActivitysActivity.class);
    });
    public BindingCommand calculatorClick = new BindingCommand<>(() -> {
        //金融计算器
        ARouter.getInstance().build("/FinancialCalculators/main").navigation();
    });
    public BindingCommand usedCarClick = new BindingCommand<>(() -> {
        //二手车
        addLog("二手车");
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","二手车")
                .withString("web_view_url","http://second-hand.example/html/index/")
                .navigation();
    });
    public BindingCommand vehicleTypeShowroomClick = new BindingCommand<>(() -> {
        //车型展厅
        toCLYD("gh_placeholder");
    });
    public BindingCommand carBookClick = new BindingCommand<>(() -> {
        //车型图册
        toWxWebView(WXUrls.WX_CAR_MANUAL);
    });
    public BindingCommand huoLaLaClick = new BindingCommand<>(() -> {
        //货拉拉
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","")
                .withString("web_view_url", "https://dappweb.huolala.cn/driver-join/?banner_id=47&is_show_button=1&biz=bigcar#/")
                .navigation();
    });

    public ServiceViewModel(Application application) {
        super(application);

    }

    /**
     * Opens the shared web-view route with an empty title, starting the query with '?'. So a URL X
     * becomes X?openid=<id>, and callers are expected to pass a URL with no query of its own.
     */
    private void toWxWebView(String url){
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title","")
                .withString("web_view_url", url+"?openid="+ CacheUtil.getOpenId())
                .navigation();
    }
    /**
     * Creates a fresh IWXAPI against the activity currently on top of AppManager's stack and sends
     * one launch request per call; the userName argument selects which mini program opens.
     */
    private void toCLYD(String userName){
        IWXAPI api = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = "";//拉起小程序页面的路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        api.sendReq(req);
    }

    /**
     * 获取热门活动列表
     */
    public void getActivitysList(){
        // In org.json, put with a null value removes the key, so params stays empty and the body
        // sent is {"params":{},"page":0,"size":5}: an unfiltered request for page 0 with at most
        // five events.
        JSONObject params = new JSONObject();
        try {
            params.put("title",null);
            params.put("createTimeBegin",null);
            params.put("createTimeEnd",null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject je = new JSONObject();
        try {
            je.put("params",params);
            je.put("page",0);
            je.put("size",5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody rb = RequestBody.create(MediaType.parse("application/json"), je.toString());

        RetrofitClient.getInstance().create(ApiService.class)
                .searchPopularEvents(rb)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .subscribe(entity -> {
                    getActivitysListSuccess(entity);
                }, throwable -> {
                    // Errors are cast to ResponseThrowable, which relies on exceptionTransformer
                    // earlier in the chain having produced that type.
                    getActivitysListFailed((ResponseThrowable) throwable);
                });
    }
    /**
     * The banner is updated only when code is 200 and content is non-empty; any other code, or a
     * missing or empty list, leaves the current banners as they are.
     */
    private void getActivitysListSuccess(PopularEventsEntity entity){
        if(entity.code.intValue() == 200){
            if(EmptyUtils.isNotEmpty(entity.data) && EmptyUtils.isNotEmpty(entity.data.content) && entity.data.content.size()>0){
                // Empties the previous list object before the new one replaces it, so anything
                // still holding the old reference sees it cleared; set then notifies observers of
                // bannerList.
                bannerList.get().clear();
                bannerList.set(entity.data.content);
            }
        }
    }
    /**
     * Failures are only printed; bannerList keeps its previous value.
     */
    private void getActivitysListFailed(ResponseThrowable e){
        e.printStackTrace();
    }

    /**
     * 展示游客模式提示弹窗
     */
    private void showTouristModeDialog(){
        // Builds a centered, cancelable DialogPlus on the current activity with a transparent
        // background and 59 dp side margins; the child views are looked up from its holder view
        // only after create().
        ViewHolder mViewHolder = new ViewHolder(R.layout.dialog_single_determine_cancel);
        DialogPlus mDialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(mViewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59),0,DensityUtil.dp2px(59),0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView tvContent = ((TextView)(mDialog.getHolderView().findViewById(R.id.tv_content)));
        TextView tvDetermine = ((TextView)(mDialog.getHolderView().findViewById(R.id.tv_determine)));
        ImageView ivCancel = ((ImageView)(mDialog.getHolderView().findViewById(R.id.iv_cancel)));

        tvContent.setText("您正处于游客模式，\n此功能暂不可用！");

        // The confirm text and the close icon both just dismiss the dialog, checking isShowing
        // first so a second tap does not dismiss it again.
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }
}
