/*
 * Holds the station screen state as observable fields and loads the station's oil grades, then the
 * guns for the chosen grade, from ApiService. requestOilNOs passes its result to NOSuccess, which
 * picks the grade matching oilNo or else the first one, fills price and discount fields, and calls
 * requestGuns. The success of that request fills gunList. The activity observes noList, gunList,
 * toNavi and toPay. A progress dialog opens on each subscribe and closes when the gun request ends
 * or when any step fails.
 */
package cn.com.elromex.module_oiling.ui.fillingStation;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_oiling.http.ApiService;

import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FillingStationViewModel extends ToolbarViewModel {
    //加油站名称
    public ObservableField<String> gasName = new ObservableField<>();
    //距离
    public ObservableField<String> distance = new ObservableField<>();
    //地址
    public ObservableField<String> address = new ObservableField<>();

    /**
     * Must be set before requestOilNOs; it is used by both requests and by the pay query.
     */
    public String gasId;//加油站id

    /**
     * Fired by the navi command; the activity reacts by starting a location fix for navigation.
     */
    public SingleLiveEvent<Void> toNavi = new SingleLiveEvent<>();//导航

    /**
     * Holds the pay query built by submit; each set notifies the activity, which checks the
     * distance before paying.
     */
    public ObservableField<String> toPay = new ObservableField<>();//付款

    /**
     * Price shown for the selected grade, taken from its priceYfq.
     */
    public ObservableField<String> price = new ObservableField<>();
    //官方降价
    public ObservableField<String> officialDiscount = new ObservableField<>();
    /**
     * Holds View.VISIBLE or View.GONE and starts hidden until a grade with a non-empty discount
     * text is selected.
     */
    public ObservableField<Integer> officialDiscountVisibility = new ObservableField<>(View.GONE);
    //本站降价
    public ObservableField<String> mineDiscount = new ObservableField<>();
    public ObservableField<Integer> mineDiscountVisibility = new ObservableField<>(View.GONE);

    /**
     * Set by the quick-amount commands; submit does not include it in the pay query.
     */
    public ObservableField<String> money = new ObservableField<>("");

    public ObservableField<List<OilNoEntity>> noList = new ObservableField<>();
    /**
     * Code of the selected grade; it starts from the intent and is replaced when the list lacks it
     * or the user clicks another grade.
     */
    public String oilNo;

    public ObservableField<List<OilGunEntity>> gunList = new ObservableField<>();
    /**
     * Set from the clicked gun's number; submit stops with a toast while it is empty.
     */
    public String gunId;

    public FillingStationViewModel(Application application) {
        super(application);
        setTitleText("加油站详情");
    }

    public void requestOilNOs() {
        // The chain is bound to the lifecycle, switched between threads, and has its errors mapped
        // to ResponseThrowable, which the error lambda casts to.
        RetrofitClient.getInstance().create(ApiService.class).getOilNoList(gasId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(messageBeanBaseResponse -> {
                    NOSuccess(messageBeanBaseResponse);
                }, throwable -> failed((ResponseThrowable) throwable));
    }

    private void NOSuccess(BaseResponse<List<OilNoEntity>> response) {
        if (response.isOk()) {
            // A null or empty list only closes the dialog and leaves the current lists and price
            // untouched.
            if (EmptyUtils.isNotEmpty(response.data) && response.data.size() > 0) {
                // The list is published before the grade is resolved below, so the grid is built
                // with the oilNo held at this moment.
                noList.set(response.data);

                // The loop does not break, so with repeated codes the last match sets the price.
                // An empty discount only hides the label and keeps the old text.
                boolean isCurrent = false;
                for (OilNoEntity entity: response.data) {
                    if(oilNo.equals(entity.oilNo)){
                        isCurrent = true;
                        price.set(entity.priceYfq);
                        if(EmptyUtils.isNotEmpty(entity.getOfficialDiscount())){
                            officialDiscount.set(entity.getOfficialDiscount());
                            officialDiscountVisibility.set(View.VISIBLE);
                        }else{
                            officialDiscountVisibility.set(View.GONE);
                        }
                        if(EmptyUtils.isNotEmpty(entity.getMineDiscount())){
                            mineDiscount.set(entity.getMineDiscount());
                            mineDiscountVisibility.set(View.VISIBLE);
                        }else{
                            mineDiscountVisibility.set(View.GONE);
                        }
                    }
                }
                // Fallback case: if the intent carried "92" and the list holds only "95" and "98",
                // then "95" becomes the selected grade and sets the price.
                if(!isCurrent){
                    price.set(response.data.get(0).priceYfq);
                    officialDiscount.set(response.data.get(0).getOfficialDiscount());
                    officialDiscountVisibility.set(EmptyUtils.isNotEmpty(response.data.get(0).getOfficialDiscount()) ? View.VISIBLE : View.GONE);
                    mineDiscount.set(response.data.get(0).getMineDiscount());
                    mineDiscountVisibility.set(EmptyUtils.isNotEmpty(response.data.get(0).getMineDiscount()) ? View.VISIBLE : View.GONE);
                    oilNo = response.data.get(0).oilNo;
                }
                // The guns are always requested for the resolved grade; that request closes the
                // progress dialog.
                requestGuns(oilNo);
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
            ToastUtils.showShort(response.getMsg());
        }
    }

    public void requestGuns(String oilNoCode) {
        RetrofitClient.getInstance().create(ApiService.class).getOilGunList(gasId, oilNoCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(messageBeanBaseResponse -> {
                    success(messageBeanBaseResponse);
                }, throwable -> failed((ResponseThrowable) throwable));
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        ToastUtils.showShort(throwable.message);
    }

    private void success(BaseResponse<List<OilGunEntity>> entity) {
        dismissDialog();
        if (entity.isOk()) {
            // An empty gun list keeps the previous gunList, so the grid is not refreshed.
            if (EmptyUtils.isNotEmpty(entity.data) && entity.data.size() > 0) {
                gunList.set(entity.data);
            }
        }else{
            ToastUtils.showShort(entity.getMsg());
        }
    }

    public BindingCommand submit = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(gunId)) {
                ToastUtils.showShort("请选择油枪号");
                return;
            }
            // Built from the cached platform type and telephone, the station id and the gun
            // number. The activity appends this to the redirection address.
            toPay.set("platformType=" + CacheUtil.getUserInfo().platformType + "&platformCode=" + CacheUtil.getTelephone() + "&gasId=" + gasId + "&gunNo=" + gunId);
        }
    });

    public BindingCommand navi = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //导航
            toNavi.call();
        }
    });
    /**
     * The four quick-amount commands each set the fixed amount text shown in the money field.
     */
    public BindingCommand click100 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击金额
            money.set("100");
        }
    });
    public BindingCommand click200 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击金额
            money.set("200");
        }
    });
    public BindingCommand click300 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击金额
            money.set("300");
        }
    });

    public BindingCommand click400 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击金额
            money.set("400");
        }
    });

}
