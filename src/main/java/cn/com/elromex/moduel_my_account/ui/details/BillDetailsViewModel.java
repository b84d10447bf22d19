/*
 * Loads one bill by id, shows it through bound observable fields, and sends delete or update
 * requests for it. queryById fills the fields in success(), turning the numeric bill type and
 * category codes into labels and then firing uc.initChooseType. The delete and save clicks only
 * record 1 or 2 in updateDataType and fire uc.updateData, leaving the request to whatever observes
 * that event. deleteData and updateBill share one result handler, which reads updateDataType to
 * pick its toast. id must be filled by a load before either request can send it.
 */
package cn.com.elromex.moduel_my_account.ui.details;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.moduel_my_account.http.ApiService;

import java.math.BigDecimal;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BillDetailsViewModel extends ToolbarViewModel {
    //ID
    public ObservableField<String> id = new ObservableField<>();
    //创建时间
    public ObservableField<String> time = new ObservableField<>();
    //标题名称 账单类型（收入/支出）
    public ObservableField<String> accountBookType = new ObservableField<>();
    //账单类型 1收入 2支出
    public ObservableField<Integer> accountBookTypeInteger = new ObservableField<>();
    //分类类型
    public ObservableField<Integer> type = new ObservableField<>(0);
    //分类
    public ObservableField<String> chooseType = new ObservableField<>("");
    //用来做临时分类判断，判断是否点击了确认键
    public ObservableField<Integer> temptype = new ObservableField<>(0);
    //用来做临时取消分类判断显示，判断是否点击了确认键
    public ObservableField<String> tempChooseType = new ObservableField<>("");
    //金额
    public ObservableField<String> money = new ObservableField<>();
    //备注
    public ObservableField<String> remark = new ObservableField<>();

    /**
     * Stays -1 until a delete (1) or save (2) click; deleteDataSuccess shows the delete toast only
     * for 1, so any other value gets the edit toast.
     */
    public ObservableField<Integer> updateDataType = new ObservableField<>(-1);

    public BillDetailsViewModel(Application application) {
        super(application);
        setTitleText("账单详情");
    }

    /**
     * Binding to the lifecycle drops the request when the screen goes away. The loading dialog
     * opens on subscribe, and success and failed each close it. The error branch casts every
     * throwable to ResponseThrowable.
     */
    public void queryById(String id) {
        RetrofitClient.getInstance().create(ApiService.class).queryById(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(billDetailsEntityBaseResponse -> success(billDetailsEntityBaseResponse), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * A non-OK response only shows the server message. An OK response whose data is empty changes
     * nothing and fires no event.
     */
    private void success(BaseResponse<BillDetailsEntity> billDetailsEntityBaseResponse) {
        dismissDialog();
        if (billDetailsEntityBaseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(billDetailsEntityBaseResponse.getData())) {
                accountBookTypeInteger.set(billDetailsEntityBaseResponse.getData().accountBookType);
                // Any code other than 1, including 2, is shown as expense.
                if (billDetailsEntityBaseResponse.getData().accountBookType == 1) {
                    accountBookType.set("收入");
                } else {
                    accountBookType.set("支出");
                }
                // Codes 1 to 12 each map to a label. Any other code leaves chooseType as it was,
                // while type below still takes the raw code.
                if (billDetailsEntityBaseResponse.getData().type == 1) {
                    chooseType.set("工资");
                } else if (billDetailsEntityBaseResponse.getData().type == 2) {
                    chooseType.set("兼职");
                } else if (billDetailsEntityBaseResponse.getData().type == 3) {
                    chooseType.set("运费");
                } else if (billDetailsEntityBaseResponse.getData().type == 4) {
                    chooseType.set("理财");
                } else if (billDetailsEntityBaseResponse.getData().type == 5) {
                    chooseType.set("维保");
                } else if (billDetailsEntityBaseResponse.getData().type == 6) {
                    chooseType.set("加油");
                } else if (billDetailsEntityBaseResponse.getData().type == 7) {
                    chooseType.set("违章");
                } else if (billDetailsEntityBaseResponse.getData().type == 8) {
                    chooseType.set("还贷");
                } else if (billDetailsEntityBaseResponse.getData().type == 9) {
                    chooseType.set("保险");
                } else if (billDetailsEntityBaseResponse.getData().type == 10) {
                    chooseType.set("充电");
                } else if (billDetailsEntityBaseResponse.getData().type == 11) {
                    chooseType.set("过路费");
                } else if (billDetailsEntityBaseResponse.getData().type == 12) {
                    chooseType.set("其他");
                }
                type.set(billDetailsEntityBaseResponse.getData().type);
                // Seeds the temporary copies so they start equal to the loaded category before any
                // pick is made.
                temptype.set(billDetailsEntityBaseResponse.getData().type);
                tempChooseType.set(chooseType.get());
                id.set(billDetailsEntityBaseResponse.getData().id);
                // Keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" value becomes its
                // "yyyy-MM-dd" part. Empty or shorter strings leave time unchanged.
                if (EmptyUtils.isNotEmpty(billDetailsEntityBaseResponse.getData().createTime) && billDetailsEntityBaseResponse.getData().createTime.length() >= 10) {
                    time.set(billDetailsEntityBaseResponse.getData().createTime.substring(0, 10));
                }

                // Exponent text such as "1.5E+3" is rewritten as "1500" for display. Plain text is
                // stored as received.
                if (billDetailsEntityBaseResponse.getData().money.contains("e") || billDetailsEntityBaseResponse.getData().money.contains("E")) {
                    money.set(getStringOutE(billDetailsEntityBaseResponse.getData().money));
                } else {
                    money.set(billDetailsEntityBaseResponse.getData().money);
                }

                // An empty remark leaves the field as it was rather than clearing it.
                if (EmptyUtils.isNotEmpty(billDetailsEntityBaseResponse.getData().remark)) {
                    remark.set(billDetailsEntityBaseResponse.getData().remark);
                }

                // Fired only after every field is set, so observers see the loaded type and label
                // together.
                uc.initChooseType.call();
            }
        } else {
            ToastUtils.showShort(billDetailsEntityBaseResponse.getMsg());
        }
    }

    /**
     * BigDecimal parses the exponent form exactly, and toPlainString writes it back with no
     * exponent. Text that is not a number throws NumberFormatException.
     */
    private String getStringOutE(String money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        return bigDecimal.toPlainString();
    }

    /**
     * Values above 1,000,000 are divided by 10,000 with two decimals and a 万 suffix, so 2,500,000
     * gives "250.00万". Exactly 1,000,000 takes the else branch: "1000000.0". Formatting follows
     * the default locale.
     */
    public String getMoney(double money) {
        if (money > 1000000) {
            return String.format("%.2f", money / 10000) + "万";
        } else {
            return String.format("%.1f", money);
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 删除
     */
    public void deleteData() {
        // Sends whatever id holds, which only success() sets.
        RetrofitClient.getInstance().create(ApiService.class).deleteData(id.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> deleteDataSuccess(baseResponse), throwable -> deleteDataFailed((ResponseThrowable) throwable));
    }

    /**
     * Handles both delete and update results. On a non-OK response the dialog closes, but no toast
     * is shown and the page stays open.
     */
    private void deleteDataSuccess(BaseResponse baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            if (updateDataType.get() == 1) {
                ToastUtils.showShort("删除成功");
            } else {
                ToastUtils.showShort("修改成功");
            }
            finish();
        }
    }

    private void deleteDataFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }

    /**
     * 修改账单
     */
    public void updateBill() {
        // Builds the JSON body from the current fields. createTime is the time field, which after
        // a load holds only the ten-character date. A JSONException is only printed, and the body
        // is sent with whatever keys were already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id.get());
            jsonObject.put("userId", CacheUtil.getUserInfo().id);
            jsonObject.put("accountBookType", accountBookTypeInteger.get());
            jsonObject.put("money", money.get());
            jsonObject.put("type", type.get());
            jsonObject.put("createTime", time.get());
            // An empty remark is left out of the body instead of being sent as an empty value.
            if (EmptyUtils.isNotEmpty(remark.get())) {
                jsonObject.put("remark", remark.get());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).updateBill(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> deleteDataSuccess(baseResponse), throwable -> deleteDataFailed((ResponseThrowable) throwable));
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each SingleLiveEvent delivers a call once, so a later re-subscribe does not replay an old
     * dialog or request trigger.
     */
    public class UIChangeObservable {
        //刷新选择类型
        public SingleLiveEvent<Void> initChooseType = new SingleLiveEvent<>();
        //选择类型
        public SingleLiveEvent<Void> chooseType = new SingleLiveEvent<>();
        //选择时间
        public SingleLiveEvent<Void> chooseTime = new SingleLiveEvent<>();
        //更新账单，删除账单
        public SingleLiveEvent<Void> updateData = new SingleLiveEvent<>();

    }

    /**
     * 改变记账类型
     */
    public BindingCommand accountBookTypeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The type is null until a load succeeds, so the toggle does nothing before data
            // arrives.
            if (accountBookTypeInteger.get() == null) {
                return;
            }
            // Flipping the side also resets the category to a default that belongs to it. Income
            // to expense picks 5, expense to income picks 1, using the same codes success() maps.
            if (accountBookTypeInteger.get() == 1) {
                accountBookType.set("支出");
                accountBookTypeInteger.set(2);
                type.set(5);
                chooseType.set("维保");
            } else {
                accountBookType.set("收入");
                accountBookTypeInteger.set(1);
                type.set(1);
                chooseType.set("工资");
            }
            uc.initChooseType.call();
        }
    });

    /**
     * 选择类型
     */
    public BindingCommand chooseTypeClick = new BindingCommand<>(() -> {
        // Blocks the category picker until a loaded bill has set the income/expense type.
        if (accountBookTypeInteger.get() == null) {
            return;
        }
        uc.chooseType.call();
    });

    /**
     * 选择时间
     */
    public BindingCommand chooseTimeClick = new BindingCommand<>(() -> {
        uc.chooseTime.call();
    });

    /**
     * 删除账单
     */
    public BindingCommand deleteClick = new BindingCommand<>(() -> {
        // 1 marks a delete, read later by deleteDataSuccess for its toast.
        updateDataType.set(1);
        uc.updateData.call();
    });

    /**
     * 保存账单
     */
    public BindingCommand saveClick = new BindingCommand<>(() -> {
        // 2 marks a save, which makes deleteDataSuccess show the edit toast.
        updateDataType.set(2);
        uc.updateData.call();
    });
}
