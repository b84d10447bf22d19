/*
 * Backs the profile page. Observable fields hold the texts bound in the layout, and
 * BindingCommands open in-app web pages or native screens. onResume fills the nickname and
 * formatted phone from cached user info, then starts four independent requests for points, orders,
 * posts and coupons. Each of these sets its field only on code 200 with data, so otherwise the
 * field keeps its last value or its initial "0". getMyVehiclesWithRecord stores a vehicle count in
 * CacheUtil and fires changeVehicleNum; updateNickName posts a new name and, on success, refreshes
 * the cached user info.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MeViewModel extends BaseViewModel {
    public final ObservableField<String> nickName = new ObservableField<>("请先登录账号"); //昵称
    public final ObservableField<String> phone = new ObservableField<>("登录后可享受更多特权"); //登录账号
    /**
     * Reused buffer for getPhone, cleared at the start of each call.
     */
    StringBuilder sbPhone = new StringBuilder();
    public final ObservableField<String> vehicleNum = new ObservableField<>("您还未绑定车辆！"); //车辆数量
    /**
     * Carries no data; it only tells the fragment to re-read the cached vehicle count.
     */
    public SingleLiveEvent<Void> changeVehicleNum = new SingleLiveEvent<>();
    /**
     * Only signals the fragment, which owns the dialog and passes the result back through
     * updateNickName.
     */
    public SingleLiveEvent<Void> editNickName = new SingleLiveEvent<>();
    /**
     * Holds the points rounded to a whole number by carMasterVipfindByOpenId.
     */
    public final ObservableField<String> integralNum = new ObservableField<>("0");  //积分数量
    public final ObservableField<String> couponNum = new ObservableField<>("0");  //优惠券数量
    public final ObservableField<String> orderNum = new ObservableField<>("0");  //我的订单数量
    public final ObservableField<String> bbsNum = new ObservableField<>("0");  //我的帖子数量

    public MeViewModel(Application application) {
        super(application);
    }

    //基本设置
    public BindingCommand basicSetupClick = new BindingCommand(() -> {
        startActivity(BasicSetupActivity.class);
    });

    //编辑昵称
    public BindingCommand editNickNameClick = new BindingCommand(() -> {
        editNickName.call();
    });

    //我的积分
    public BindingCommand myIntegralClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_INTEGRAL);
    });

    //优惠券(会员专属)
    public BindingCommand myCouponClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_COUPON);
    });

    //我的订单
    public BindingCommand myOrderClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_ORDER_MANAGEMENT);
    });

    //我的帖子
    public BindingCommand myBBSClick = new BindingCommand(() -> {
        toWxWebView("我的帖子", WXUrls.WX_SQ_XLD);
    });

    //签到记录
    public BindingCommand myCheckinClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_CHECKIN);
    });

    //救援记录
    public BindingCommand rescueRecordClick = new BindingCommand(() -> {
        // Builds the URL itself, joining openid with "&" rather than the "?" that toWxWebView
        // uses, and passes an empty title.
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title", "")
                .withString("web_view_url", WXUrls.WX_MY_ZXBX + "&openid=" + CacheUtil.getOpenId())
                .navigation();
    });
    //预约订单
    public BindingCommand bookingClick = new BindingCommand(() -> {
        // Same pattern as the rescue record: "&openid=" is appended directly and the title is
        // empty.
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title", "")
                .withString("web_view_url", WXUrls.WX_MY_YYDD + "&openid=" + CacheUtil.getOpenId())
                .navigation();
    });

    //收藏商品
    public BindingCommand commodityCollectionClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_COMMODITY_COLLECTION);
    });

    //个人信息
    public BindingCommand personalInfoClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_PERSONAL_INFORMATION);
    });

    //车辆说明书
    public BindingCommand carManualClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_CAR_MANUAL);
    });

    //联系客服
    public BindingCommand customerServiceClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_CUSTOMER_SERVICE);
    });

    //我的车辆
    public BindingCommand myVehicleClick = new BindingCommand(() -> {
        // These two vehicle entries open native routes rather than the web view.
        ARouter.getInstance().build("/vehicleManage/myVehicle").navigation();
    });

    //添加车辆
    public BindingCommand addVehicleClick = new BindingCommand(() -> {
        // Passes state 0 to the add-vehicle route.
        ARouter.getInstance().build("/vehicleManage/addVehicle").withInt("state", 0).navigation();
    });

    //收货地址
    public BindingCommand shippingAddressClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_MY_ADDRESS);
    });

    //意见反馈
    public BindingCommand feedbackClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_OPINIONAIRE);
    });

    //修改密码
    public BindingCommand setPwdClick = new BindingCommand(() -> {
        startActivity(ChangePwdActivity.class);
    });

    //关于我们
    public BindingCommand aboutUsClick = new BindingCommand(() -> {
        toWxWebView(WXUrls.WX_ABOUT);
    });


    /**
     * An empty title is passed for pages opened without one.
     */
    private void toWxWebView(String url) {
        toWxWebView("", url);
    }

    private void toWxWebView(String title, String url) {
        // The openid is appended as a new query string, e.g. url "X" with openid "abc" gives
        // "X?openid=abc".
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title", title)
                .withString("web_view_url", url + "?openid=" + CacheUtil.getOpenId())
                .navigation();
    }

    /**
     * Runs on every resume, so a nickname cached by getUserInfo after a rename appears on the next
     * visit. The four member counts are also re-requested each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置车主昵称
        nickName.set(CacheUtil.getUserInfo().name);
        //设置车主手机号
        phone.set(getPhone());
        carMasterVipfindByOpenId(); //车大师会员信息查询(订单、帖子、积分、优惠券)
    }

    /**
     * 获取车主手机号, 11位号码按3-4-4格式用"-"分隔
     *
     * @return
     */
    private String getPhone() {
        // Clears the text left from the previous call.
        sbPhone.setLength(0);
        String str = CacheUtil.getUserInfo().telephone;
        // An 11-character number is split 3-4-4, e.g. "12345678901" becomes "123-4567-8901"; any
        // other length is shown as stored.
        if (str.length() == 11) {
            sbPhone.append(str.substring(0, 3)).append("-").append(str.substring(3, 7)).append("-").append(str.substring(7));
        } else {
            sbPhone.append(str);
        }
        return sbPhone.toString();
    }

    /**
     * Error path for the vehicle request: it closes the loading dialog, logs the error and toasts
     * its message.
     */
    private void failed(ResponseThrowable e) {
        dismissDialog();
        e.printStackTrace();
        ToastUtils.showShort(e.message);
    }

    /**
     * 查询有绑定车的车辆有哪些(需要车辆数量)
     */
    public void getMyVehiclesWithRecord() {
        // Binds the request to the lifecycle, applies the thread schedulers and maps errors. The
        // loading dialog opens on subscribe and is closed in both the success and the failure
        // handler.
        RetrofitClient.getInstance().create(ApiService.class)
                .myVehicles()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseListEntity -> {
                            getMyVehiclesWithRecordSuccess(baseListEntity);
                        },
                        throwable -> {
                            // A request error goes only to failed, so the cached count and the
                            // change event are left untouched.
                            failed((ResponseThrowable) throwable);
                        });
    }

    /**
     * 查询有绑定车的车辆有哪些返回结果处理(需要车辆数量)
     *
     * @param baseListEntity
     */
    private void getMyVehiclesWithRecordSuccess(BaseListEntity<VehicleData> baseListEntity) {
        dismissDialog();
        // Every branch below stores a count and fires changeVehicleNum so the fragment redraws.
        if (baseListEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(baseListEntity.data) && baseListEntity.data.size() > 0) {
                // With more than one entry, a single entry flagged as simulation reduces the count
                // by one. For example, 3 entries with one or more flagged give 2, and 3 unflagged
                // give 3.
                if (baseListEntity.data.size() != 1) {
                    boolean result = false;
                    for (VehicleData entity : baseListEntity.data) {
                        if (entity.getIsSimulation()) {
                            result = true;
                            break;
                        }
                    }
                    if (result) {
                        CacheUtil.setVehicleNum(baseListEntity.data.size() - 1);
                    } else {
                        CacheUtil.setVehicleNum(baseListEntity.data.size());
                    }
                } else {
                    // A single entry is always counted, even if it is flagged as simulation, e.g.
                    // 1 gives 1.
                    CacheUtil.setVehicleNum(baseListEntity.data.size());
                }
                //通知界面刷新车辆数量
                changeVehicleNum.call();
            } else {
                CacheUtil.setVehicleNum(0);
                //通知界面刷新车辆数量
                changeVehicleNum.call();
            }
        } else {
            // A server rejection stores 0 and toasts the server's message.
            CacheUtil.setVehicleNum(0);
            ToastUtils.showShort(baseListEntity.msg);
            //通知界面刷新车辆数量
            changeVehicleNum.call();
        }


    }

    /**
     * 编辑昵称
     *
     * @param name
     */
    public void updateNickName(final String name) {
        // Sends {"id": cached user id, "name": new name}; a JSONException is only logged.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", CacheUtil.getUserInfo().id);
            jsonObj.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        // Uses the app's own ApiService from the vehicleowner.http package, not the library one
        // used for vehicles.
        RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .updateUserInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entity) throws Exception {
                        dismissDialog();
                        // On success the shown nickname is set right away, and then the user info
                        // is refetched so the cache also holds the new name.
                        if (entity.isOk()) {
                            ToastUtils.showShort("修改成功");
                            nickName.set(name);
                            getUserInfo();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error only closes the dialog and logs; no message is shown.
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 从服务器获取用户信息
     */
    private void getUserInfo() {
        // Runs without a loading dialog and overwrites the cached user info only when the response
        // is ok.
        RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> entity) throws Exception {
                        if (entity.isOk()) {
                            CacheUtil.setUserInfo(entity.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 车大师会员信息查询(订单、帖子、积分、优惠券)
     */
    public void carMasterVipfindByOpenId() {
        // The raw openid string is the JSON body, shared by the points and order requests. The
        // four requests below run without any ordering between them.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), CacheUtil.getOpenId());
        //-------------------------查询积分，抹零--------------------------
        RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .carMasterVipFindByOpenId(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CarMasterVip>>() {
                    @Override
                    public void accept(BaseResponse<CarMasterVip> entity) throws Exception {
                        // The points field changes only when code is 200 and both data and
                        // integral pass the non-empty checks.
                        if (EmptyUtils.isNotEmpty(entity) && entity.code == 200) {
                            if (EmptyUtils.isNotEmpty(entity.data) && EmptyUtils.isNotEmpty(entity.data.integral)) {
                                // The value is rounded half-up to a whole number, e.g. "12.5"
                                // gives "13" and "12.49" gives "12".
                                BigDecimal bd = new BigDecimal(entity.data.integral);
                                integralNum.set(bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        //-------------------------我的订单--------------------------
         RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .orderFindAllOrderSum(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<OrderSumEntity>() {
                    @Override
                    public void accept(OrderSumEntity entity) throws Exception {
                        if (EmptyUtils.isNotEmpty(entity) && entity.code == 200) {
                            if (EmptyUtils.isNotEmpty(entity.data)) {
                                // The order count is shown exactly as the server sends it.
                                orderNum.set(entity.data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        //-------------------------我的帖子--------------------------
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("openid", CacheUtil.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // body1 is serialised before the time fields are added, so the posts request carries only
        // openid.
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .bbsFindByOpenId(body1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<MyCouponNotUsedEntity>() {
                    @Override
                    public void accept(MyCouponNotUsedEntity entity) throws Exception {
                        if (EmptyUtils.isNotEmpty(entity) && entity.code == 200) {
                            if (EmptyUtils.isNotEmpty(entity.data)) {
                                // The post count is the length of the returned list, e.g. 4
                                // entries give "4".
                                bbsNum.set(String.valueOf(entity.data.size()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        //-------------------------优惠券--------------------------
        try {
            // Both the start and end time fields get the current time, and they go only into
            // body2.
            jsonObj.put("regulationTakeEffectTime", DateTimeUtil.getCurrentTime());
            jsonObj.put("regulationOverdueTime", DateTimeUtil.getCurrentTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body2 = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        RetrofitClient.getInstance().create(cn.com.elromex.dflzm.vehicleowner.http.ApiService.class)
                .couponFindAllMyCouponNotUsed(body2)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<MyCouponNotUsedEntity>() {
                    @Override
                    public void accept(MyCouponNotUsedEntity entity) throws Exception {
                        if (EmptyUtils.isNotEmpty(entity) && entity.code == 200) {
                            if (EmptyUtils.isNotEmpty(entity.data)) {
                                // The coupon count is the length of the returned list.
                                couponNum.set(String.valueOf(entity.data.size()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
