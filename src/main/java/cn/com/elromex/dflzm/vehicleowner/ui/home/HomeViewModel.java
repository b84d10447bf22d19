/*
 * Drives the home screen: it holds observable fields that the view binds to and fills them from
 * independent network requests. `currentVehicle` is the shared state here. It starts from
 * `CacheUtil`, and each place that changes it writes the cache first. `ownerOverview`,
 * `getExpireDateByCno`, `setDefaultVehicle` and `setIsShowBindVehicle` all read it. On resume, a
 * cached vehicle with a VIN only recomputes the status fields; otherwise `getMyVehicles` picks and
 * caches a vehicle or raises the bind-vehicle dialog. Pull-to-refresh runs every loader, but only
 * when the cached vehicle has a VIN. `UIChangeObservable` carries the one-shot events and the
 * toggles that the view observes.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemHomeGoodsBinding;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFAdapter;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel;
import cn.com.elromex.module_message.ui.myMessage.MyMessageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CallPhoneUtils;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewModel extends BaseViewModel {
    /**
     * Read once at construction and never refreshed here; `getMyMsg` sends this value.
     */
    public ObservableField<String> userId = new ObservableField<>((CacheUtil.getUserInfo().id));
    /**
     * Holds a `View` visibility constant for the unread badge, written only by `getMyMsgSuccess`.
     */
    public ObservableField<Integer> isShowUnReadMsg = new ObservableField<>(View.GONE);
    public ObservableField<List<HomeFindBannersEntity.DataDTO>> bannerList = new ObservableField<>();
    /**
     * Null means no vehicle is selected. A vehicle without a VIN makes `onResume` and the refresh
     * command treat the selection as incomplete.
     */
    public ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    public ObservableField<OwnerOverviewEntity> ownerOverviewEntity = new ObservableField<>();
    //0: no vehicle bound, 1: current vehicle has an id, 2: current vehicle has no id
    public ObservableField<Integer> vehicleIdStatus = new ObservableField<>(0);
    //true when the current vehicle belongs to a team
    public ObservableField<Boolean> isAttendanceCard = new ObservableField<>(false);
    /**
     * Holds the full recommended list; `batchClick` pages through it four items at a time using
     * `goodsPage`.
     */
    public ObservableField<List<HomeFindGoodsEntity.DataDTO>> goodsList = new ObservableField<>();
    public ObservableField<Integer> goodsPage = new ObservableField<>(0);//0 when no goods are loaded, otherwise the current page starting at 1

    //uc
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Starts as an empty list, so `getNoticeListSuccess` and `failed` can call `get()` without a
     * null check; the list is then changed in place.
     */
    public ObservableField<List<NoticeInfo>> mNoticeList = new ObservableField<>(new ArrayList<>());
    public ObservableField<OwnerHeadlinesEntity.DataDTO> ownerHeadlinesEntity = new ObservableField<>();

    public Fragment fragment;

    /**
     * The `SingleLiveEvent` fields deliver a signal once per `call()`. Some booleans here are
     * flipped rather than set, so that observers see a change on every trigger.
     */
    public class UIChangeObservable {
        /**
         * Flipped on each notice load that returns items; only the change matters, not whether the
         * value is true or false.
         */
        public ObservableBoolean isShowNotice = new ObservableBoolean(false);
        public SingleLiveEvent<Void> showBindVehicleDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showPop = new SingleLiveEvent<>();

        /**
         * Flipped two seconds after each refresh request to end the refresh indicator.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        /**
         * `getExpireDateByCno` sets this with `expireDate` and then fires `expireDateEvent`.
         */
        public ObservableField<Boolean> isShowExpireDate = new ObservableField<>(false);
        public ObservableField<String> expireDate = new ObservableField<>("");
        public ObservableField<List<FunctionItem>> functionItems = new ObservableField<>();
        public SingleLiveEvent<Void> expireDateEvent = new SingleLiveEvent<>();
    }

    public ItemBinding itemBinding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observableList = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter = new FunctionMoreFAdapter();

    public ItemBinding itemGoodsBinding = ItemBinding.of(2, R.layout.item_home_goods);
    public ObservableList<HomeGoodsItemViewModel> observableGoodsList = new ObservableArrayList<>();
    /**
     * Binds goods items through the normal variable binding and then loads each item image into
     * `ivImg` itself.
     */
    public BindingRecyclerViewAdapter<HomeGoodsItemViewModel> adapterGoods = new BindingRecyclerViewAdapter<HomeGoodsItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, HomeGoodsItemViewModel item) {
            // The default binding runs first. The cast afterwards relies on this adapter being
            // paired with `itemGoodsBinding`, whose only layout is `item_home_goods`.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemHomeGoodsBinding itemBinding = (ItemHomeGoodsBinding) binding;

            // Uses the same default drawable as placeholder and error image, so a cell shows it
            // while loading and when the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(CommonUtils.getDrawable(R.mipmap.img_defaultgraph))
                    .error(CommonUtils.getDrawable(R.mipmap.img_defaultgraph));

            // Glide replaces any earlier request on the same `ImageView`, so a recycled cell does
            // not keep the image of its previous item.
            Glide.with(itemBinding.ivImg.getContext())
                    .load(item.imgUrl.get())
                    .apply(options)
                    .into(itemBinding.ivImg);
        }
    };

    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * The timer that ends the refresh runs whether or not the requests below have finished. When
     * no vehicle with a VIN is cached, a refresh only toggles the indicator.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // `delay` moves the emission to RxJava's computation scheduler; `observeOn` brings the
            // toggle back to the main thread.
            Observable.just("")
                    .delay(2, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String integer) throws Exception {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        }
                    });

            // Both the vehicle and its VIN must be present. The seven requests below are
            // independent and their responses may arrive in any order.
            if (EmptyUtils.isNotEmpty(currentVehicle.get())) {
                if (EmptyUtils.isNotEmpty(currentVehicle.get().vin)) {
                    ownerOverview();
                    getNoticeList();
                    getMyMsg();
                    getBanner();
                    findGoodsEntitiesByRecommendation();
                    getOwnerHeadlines();
                    getExpireDateByCno();
                }
            }
        }
    });

    public BindingCommand customerServiceClick = new BindingCommand(() -> {
        // Dials a fixed number using the application context.
        CallPhoneUtils.callPhone(BaseApplication.getmContext(), "400-000-0000");
    });
    public BindingCommand messageClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/myMessage/main").navigation();
    });
    public BindingCommand sweepCodeClick = new BindingCommand(() -> {
        // A vehicle that belongs to a team (see `setIsShowBindVehicle`) opens the popup instead of
        // navigating to the scan page.
        if (isAttendanceCard.get()) {
            uc.showPop.call();
        } else {
            ARouter.getInstance().build("/sweepCode/myVehicle").withInt("source", 1).navigation();
        }
    });
    public BindingCommand questionnaireClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/Questionnaire/main").navigation();
    });
    public BindingCommand vehicleTypeShowroomClick = new BindingCommand(() -> {
        toCLYD("YOUR_MINI_PROGRAM_ID");
    });
    //pages through the recommended goods, 4 per page, going back to page 1 after the last one
    public BindingCommand batchClick = new BindingCommand(() -> {
        // With 10 goods: page 1 moves to page 2 (8 ≤ 10). Page 2 moves to page 3 (12 > 10 and 12 <
        // 14), which shows items 9–10. Page 3 returns to page 1 (16 < 14 fails). With exactly 8
        // goods, page 2 returns to page 1, because 12 < 12 fails. From page 0 with any goods, the
        // next page is 1.
        if (goodsList.get() != null && goodsList.get().size() > 0) {
            if ((goodsPage.get() + 1) * 4 <= goodsList.get().size()) {
                goodsPage.set(goodsPage.get() + 1);
            } else {
                if ((goodsPage.get() + 1) * 4 > goodsList.get().size() && (goodsPage.get() + 1) * 4 < goodsList.get().size() + 4) {
                    goodsPage.set(goodsPage.get() + 1);
                } else {
                    goodsPage.set(1);
                }
            }
        } else {
            // No goods puts the page back to 0, the value meaning nothing is loaded.
            goodsPage.set(0);
        }
    });

    /**
     * Creates a WeChat API object on the current activity and asks WeChat to open the given mini
     * program. The path is empty, and type 0 is the SDK's release-build constant. The result of
     * `sendReq` is not checked.
     */
    private void toCLYD(String miniProgramUserName) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramUserName;
        req.path = "";
        req.miniprogramType = 0;
        mWxApi.sendReq(req);
    }

    /**
     * Requests the notice list with the page argument sent as the string "1". The request is bound
     * to the view lifecycle. The cast in the error callback relies on `exceptionTransformer`
     * having turned the error into a `ResponseThrowable`.
     */
    public void getNoticeList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getNoticeList((1) + "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> {
                    getNoticeListSuccess(baseResponse);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    /**
     * An OK response with no items leaves the previous notices in place. Because the list is
     * changed in place, `ObservableField` does not notice by itself; hence the explicit
     * `notifyChange()` after the notice toggle.
     */
    private void getNoticeListSuccess(BaseResponse<List<NoticeInfo>> listBaseResponse) {
        if (listBaseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(listBaseResponse.data) && listBaseResponse.data.size() > 0) {
                mNoticeList.get().clear();
                mNoticeList.get().addAll(listBaseResponse.data);
                uc.isShowNotice.set(!uc.isShowNotice.get());
                mNoticeList.notifyChange();
            }
        }
    }

    /**
     * Empties the shared notice list in place and logs the error; no change notification is sent
     * from here.
     */
    private void failed(ResponseThrowable throwable) {
        mNoticeList.get().clear();
        throwable.printStackTrace();
    }

    @Override
    public void onResume() {
        // Each resume either recomputes `vehicleIdStatus` and `isAttendanceCard` locally (VIN
        // present) or reloads the vehicle list. The reload can raise the bind dialog again on
        // every resume while no vehicle exists.
        super.onResume();
        if (EmptyUtils.isNotEmpty(currentVehicle.get())) {
            if (EmptyUtils.isNotEmpty(currentVehicle.get().vin)) {
                setIsShowBindVehicle(false);
            } else {
                getMyVehicles();
            }
        } else {
            getMyVehicles();
        }
    }

    /**
     * A response with no banners keeps the previous `bannerList`; errors are only logged.
     */
    public void getBanner() {
        RetrofitClient.getInstance().create(ApiService.class)
                .findBanners()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<HomeFindBannersEntity>() {
                    @Override
                    public void accept(HomeFindBannersEntity homeFindBannersEntity) throws Exception {
                        if (homeFindBannersEntity.data != null && homeFindBannersEntity.data.size() > 0) {
                            bannerList.set(homeFindBannersEntity.data);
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
     * Uses the library's `ApiService`, not this package's, and is not bound to the lifecycle.
     * `showDialog` runs on subscribe and both outcome handlers dismiss it.
     */
    public void getMyVehicles() {
        RetrofitClient.getInstance().create(me.goldze.mvvmhabit.http.ApiService.class).myVehicles()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(carListEntity -> {
                    getVehicleListSuccess(carListEntity);
                }, throwable -> {
                    getVehicleListFailed((ResponseThrowable) throwable);
                });
    }

    /**
     * Chooses the current vehicle from the returned list. A single vehicle is always taken. With
     * several vehicles, a cached vehicle is replaced only by a real (non-simulated) entry with the
     * same VIN; if none matches, the old object stays. With no cached vehicle, the first real
     * vehicle is taken, falling back to the first entry. The default-vehicle request is sent only
     * for real vehicles.
     */
    private void getVehicleListSuccess(BaseListEntity<VehicleData> carListEntity) {
        dismissDialog();
        if (carListEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(carListEntity.data) && carListEntity.data.size() > 0) {
                if (carListEntity.data.size() == 1) {
                    CacheUtil.setCurrentVehicleData(carListEntity.data.get(0));
                    currentVehicle.set(carListEntity.data.get(0));
                    getExpireDateByCno();
                    // A simulated single vehicle becomes current but is not reported to the server
                    // as the default.
                    if (!carListEntity.data.get(0).getIsSimulation()) {
                        setDefaultVehicle();
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(currentVehicle.get())) {//keep the cached vehicle if it is still in the list
                        // Entries without a VIN and simulated entries are skipped, so a simulated
                        // vehicle with the cached VIN is not refreshed.
                        for (VehicleData vh : carListEntity.data) {
                            if (EmptyUtils.isNotEmpty(vh.vin) && !vh.getIsSimulation()) {
                                if (vh.vin.equals(currentVehicle.get().vin)) {
                                    CacheUtil.setCurrentVehicleData(vh);
                                    currentVehicle.set(vh);
                                    setDefaultVehicle();
                                    getExpireDateByCno();
                                    break;
                                }
                            }
                        }
                    } else {//otherwise take the first real vehicle
                        // Real vehicles are preferred; if all are simulated, the first one is
                        // taken without being sent as the default.
                        for (VehicleData vh : carListEntity.data) {
                            if (!vh.getIsSimulation()) {
                                CacheUtil.setCurrentVehicleData(vh);
                                currentVehicle.set(vh);
                                setDefaultVehicle();
                                getExpireDateByCno();
                                break;
                            }
                        }
                        // Reached only when every listed vehicle is simulated, because the loop
                        // above stops at the first real one.
                        if (EmptyUtils.isEmpty(currentVehicle.get())) {
                            CacheUtil.setCurrentVehicleData(carListEntity.data.get(0));
                            currentVehicle.set(carListEntity.data.get(0));
                            getExpireDateByCno();
                        }
                    }
                }
                // `currentVehicle` is non-null here in every branch above, which
                // `setIsShowBindVehicle(false)` needs because it dereferences it.
                setIsShowBindVehicle(false);
                ownerOverview();
            } else {
                // An OK response with an empty list is treated like having no vehicle.
                setIsShowBindVehicle(true);
            }
        } else {
            vehicleIdStatus.set(0);
            setIsShowBindVehicle(true);
        }
    }

    private void getVehicleListFailed(ResponseThrowable throwable) {
        // A failed list request only closes the loading dialog; the status fields keep their
        // previous values.
        dismissDialog();
        throwable.printStackTrace();
    }

    private void setIsShowBindVehicle(boolean isShowBindVehicle) {
        // Passing true needs no vehicle. Passing false dereferences `currentVehicle`, so it must
        // be non-null. For example, a vehicle with a `teamName` and an `id` yields
        // `isAttendanceCard` true and `vehicleIdStatus` 1; a vehicle without either yields false
        // and 2.
        if (isShowBindVehicle) {
            vehicleIdStatus.set(0);
            uc.showBindVehicleDialog.call();
            isAttendanceCard.set(false);
        } else {
            if (EmptyUtils.isNotEmpty(currentVehicle.get().teamName)) {
                isAttendanceCard.set(true);
            } else {
                isAttendanceCard.set(false);
            }
            if (EmptyUtils.isNotEmpty(currentVehicle.get().id)) {
                vehicleIdStatus.set(1);
            } else {
                vehicleIdStatus.set(2);
            }
        }
    }

    /**
     * Sends the `userId` captured at construction together with the fixed argument "0".
     */
    public void getMyMsg() {
        RetrofitClient.getInstance().create(cn.com.elromex.module_message.http.ApiService.class)
                .getMyMsg(userId.get(), "0")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::getMyMsgSuccess, throwable -> getMyMsgFailed((ResponseThrowable) throwable));
    }

    /**
     * Sums `unReadCount` over all entries; counts 0, 2, 0 give 2 and show the badge. A failed or
     * empty response leaves the badge unchanged.
     */
    public void getMyMsgSuccess(BaseListEntity<MyMessageInfo> baseListEntity) {
        if (baseListEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(baseListEntity.data) && baseListEntity.data.size() > 0) {
                int unReadCount = 0;
                for (MyMessageInfo viewModel : baseListEntity.data) {
                    unReadCount += viewModel.unReadCount;
                }
                if (unReadCount > 0) {
                    isShowUnReadMsg.set(View.VISIBLE);
                } else {
                    isShowUnReadMsg.set(View.GONE);
                }
            }
        }
    }

    public void getMyMsgFailed(ResponseThrowable throwable) {
        throwable.printStackTrace();
    }

    /**
     * On success, reloads the vehicle list so the screen picks up whatever vehicle the server now
     * returns; a server error message is shown as a toast.
     */
    public void visitorMode() {
        RetrofitClient.getInstance().create(ApiService.class).visitorMode()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(this::visitorModeSuccess, throwable -> visitorModeFailed((ResponseThrowable) throwable));
    }

    public void visitorModeSuccess(BaseResponse baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            getMyVehicles();
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    public void visitorModeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
    }

    /**
     * Skips the request when no vehicle or VIN is selected. It is not lifecycle-bound, and an
     * empty result keeps the previous overview.
     */
    public void ownerOverview() {
        if (EmptyUtils.isEmpty(currentVehicle.get())) {
            return;
        }
        if (EmptyUtils.isEmpty(currentVehicle.get().vin)) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).ownerOverview(currentVehicle.get().vin)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<OwnerOverviewEntity>>() {
                    @Override
                    public void accept(BaseResponse<OwnerOverviewEntity> response) throws Exception {
                        if (response.isOk()) {
                            if (EmptyUtils.isNotEmpty(response.getData())) {
                                ownerOverviewEntity.set(response.getData());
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

    /**
     * Success is checked through `code == 200` on the raw entity. A response with no goods leaves
     * `goodsList` and `goodsPage` as they were. An error sets the page to 0 but keeps the old
     * list.
     */
    public void findGoodsEntitiesByRecommendation() {
        RetrofitClient.getInstance().create(ApiService.class).findGoodsEntitiesByRecommendation()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<HomeFindGoodsEntity>() {
                    @Override
                    public void accept(HomeFindGoodsEntity goodsEntity) throws Exception {
                        if (EmptyUtils.isNotEmpty(goodsEntity)) {
                            if (goodsEntity.code == 200) {
                                if (EmptyUtils.isNotEmpty(goodsEntity.data) && goodsEntity.data.size() > 0) {
                                    goodsList.set(goodsEntity.data);
                                    // the fragment rebuilds the goods on a page change: a reload on page 1 tells it too
                                    goodsPage.set(0);
                                    goodsPage.set(1);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        goodsPage.set(0);
                    }
                });
    }

    public void getOwnerHeadlines() {
        // Builds the body {"params":{"showTag":1},"page":0,"size":1}, which asks for a single
        // item. A `JSONException` on these fixed keys is only logged.
        JSONObject jTO = new JSONObject();
        try {
            jTO.put("showTag", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jcondition = new JSONObject();
        try {
            jcondition.put("params", jTO);
            jcondition.put("page", 0);
            jcondition.put("size", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jcondition.toString());

        RetrofitClient.getInstance().create(ApiService.class).getOwnerHeadlines(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<OwnerHeadlinesEntity>() {
                    @Override
                    public void accept(OwnerHeadlinesEntity ownerHeadlines) throws Exception {
                        if (EmptyUtils.isNotEmpty(ownerHeadlines)) {
                            if (ownerHeadlines.code == 200) {
                                if (EmptyUtils.isNotEmpty(ownerHeadlines.data)) {
                                    ownerHeadlinesEntity.set(ownerHeadlines.data);
                                }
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

    /**
     * Posts the current VIN with the cached openid. Both the response and any error are ignored,
     * so a failure leaves no trace on screen.
     */
    private void setDefaultVehicle() {
        if (EmptyUtils.isEmpty(currentVehicle.get())) {
            return;
        }
        JSONObject jTO = new JSONObject();
        try {
            jTO.put("vin", currentVehicle.get().vin);
            jTO.put("openid", CacheUtil.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jTO.toString());
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .setDefaultVehicle(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Looks up the expiry by chassis number, not VIN; the request is not lifecycle-bound.
     */
    public void getExpireDateByCno() {
        if (EmptyUtils.isEmpty(currentVehicle.get())) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).getExpireDateByCno(currentVehicle.get().getChassisNo())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            if (EmptyUtils.isNotEmpty(baseResponse.data)) {
                                String expireDate = String.valueOf(baseResponse.data);
                                KLog.e("HomeViewModel", "\u8f66\u8f86\u6d41\u91cf\u5230\u671f\u65f6\u95f4\uff1a" + expireDate);
                                // `day` counts from now to the expiry date. For example, 10 days
                                // ahead shows the date with the notice visible; 20 days ahead sets
                                // the date but hides it; −3 replaces the date with a fixed label
                                // and shows the notice, since any value up to 15 shows it.
                                int day = DateTimeUtil.differentDays(new Date(), DateTimeUtil.strToDate(expireDate));
                                KLog.e("day = " + day);
                                if (day < 0) {
                                    uc.expireDate.set("\u5df2\u5230\u671f");
                                } else {
                                    uc.expireDate.set(expireDate);
                                }
                                if (day > 15) {
                                    uc.isShowExpireDate.set(false);
                                } else {
                                    uc.isShowExpireDate.set(true);
                                }
                            } else {
                                uc.expireDate.set("");
                                uc.isShowExpireDate.set(false);
                            }
                        } else {
                            uc.expireDate.set("");
                            uc.isShowExpireDate.set(false);
                        }
                        // Fired after every response (and in the error path below), so the view
                        // gets exactly one signal per lookup.
                        uc.expireDateEvent.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.expireDate.set("");
                        uc.isShowExpireDate.set(false);
                        uc.expireDateEvent.call();
                    }
                });
    }

}
