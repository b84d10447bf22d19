/*
 * Holds the fields of one bill-entry form for two-way data binding and sends them to the add-entry
 * endpoint. Taps on type or time only fire single-shot events, so the view can open its own
 * pickers and write the result back into these fields. Saving checks that an amount was given,
 * then addBill serializes the fields to JSON and posts it. A progress dialog opens on subscribe
 * and is closed by success or failed.
 */
package cn.com.elromex.moduel_my_account.ui.add.addFragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.moduel_my_account.http.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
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

public class AddFViewModel extends BaseViewModel {
    /**
     * Sent unchanged as accountBookType. It starts at 1 and is public so the hosting view can set
     * it.
     */
    public ObservableField<Integer> accountBookType = new ObservableField<>(1);
    public ObservableField<Integer> type;
    public ObservableField<Integer> temptype;
    public ObservableField<String> money = new ObservableField<>("");
    public ObservableField<String> time;
    public ObservableField<String> remark;
    public ObservableField<String> chooseType = new ObservableField<>("");
    public ObservableField<String> tempChooseType = new ObservableField<>("");

    /**
     * SingleLiveEvent delivers each call once, so a picker is not reopened when an observer
     * re-attaches after a configuration change.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Void> chooseType = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> chooseTime = new SingleLiveEvent<>();
    }

    public BindingCommand chooseTypeClick = new BindingCommand(() -> uc.chooseType.call());
    public BindingCommand chooseTimeClick = new BindingCommand(() -> uc.chooseTime.call());
    public BindingCommand saveClick = new BindingCommand(() -> {
        // Only the amount is checked. If untouched, type goes out as 0 and time as an empty
        // string.
        if (EmptyUtils.isEmpty(money.get())) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        addBill();
    });

    public AddFViewModel(@NonNull Application application) {
        super(application);
        type = new ObservableField<>(0);
        temptype = new ObservableField<>(0);
        time = new ObservableField<>("");
        remark = new ObservableField<>("");
    }

    private void addBill() {
        JSONObject object = new JSONObject();
        try {
            // The entry is tied to the user in CacheUtil, so a user must be cached before saving.
            object.put("userId", CacheUtil.getUserInfo().id);
            object.put("accountBookType", accountBookType.get());
            object.put("money", money.get());
            object.put("type", type.get());
            object.put("createTime", time.get());
            // Omits the remark key entirely rather than sending an empty string.
            if (EmptyUtils.isNotEmpty(remark.get())) {
                object.put("remark", remark.get());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The money value goes out as the raw text typed, a JSON string, not a number.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getInstance().create(ApiService.class).addBill(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe((disposable) -> {
                    // Paired with dismissDialog in both success and failed, so every finished
                    // request closes it.
                    showDialog();
                })
                .subscribe(response -> {
                    success((BaseResponse) response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void success(BaseResponse response) {
        dismissDialog();
        // A reply that is not ok shows the server's message and keeps the form open with its
        // values, so the user can correct them and save again.
        if (response.isOk()) {
            ToastUtils.showShort("保存成功");
            finish();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
