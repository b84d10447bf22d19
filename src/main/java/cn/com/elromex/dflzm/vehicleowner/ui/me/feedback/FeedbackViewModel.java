/*
 * Holds the feedback form state and sends the two server requests through ApiService. getType
 * loads the types into `types`. submitClick checks that a type was chosen and the content is not
 * empty, then submit posts both as JSON and closes the screen when the server accepts it. Both
 * requests go through the same pipeline: lifecycle binding, scheduler switch and exception
 * mapping, with a loading dialog shown on subscribe and dismissed in success or failed. success is
 * overloaded on its parameter type: a list entity for the types and a BaseResponse for the
 * submission.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.feedback;

import android.app.Application;
import android.graphics.Color;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackViewModel extends ToolbarViewModel {
    public FeedbackViewModel(Application application) {
        super(application);
        setTitleText("意见反馈");
    }

    //输入的反馈内容
    public ObservableField<String> et = new ObservableField<>("");
    //下拉选择的文字
    public ObservableField<String> chooseString = new ObservableField<>("请选择");
    //下拉选择id
    public ObservableField<String> chooseId = new ObservableField<>("-1");

    //下拉选择的文字颜色
    public ObservableField<Integer> chooseStringColor = new ObservableField<>(
            Color.parseColor("#ff999999")
    );

    //开启pop
    public SingleLiveEvent<Void> chooseEvent = new SingleLiveEvent<>();

    //反馈类型集合
    public ObservableField<List<FeedbackTypeBean>> types = new ObservableField<>();

    /**
     * Each call sends a new request, and the loading dialog appears when the request is
     * subscribed.
     */
    public void getType() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getFeedbackType()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(
                        entity -> success(entity)
                        , throwable -> failed((ResponseThrowable) throwable)
                );
    }

    private void failed(ResponseThrowable throwable) {
        // Dismisses the dialog and shows the error's message as a toast, for both requests.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void success(BaseListEntity<FeedbackTypeBean> entity) {
        dismissDialog();
        // On a failed, missing or empty result, `types` keeps its old value, so the next
        // chooseEvent fetches the types again.
        if (entity.isOk() && entity.data != null && entity.data.size() > 0) {
            types.set(entity.data);
        } else {
            ToastUtils.showShort("没有反馈类型");
        }
    }


    //选择反馈类型
    public BindingCommand chooseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chooseEvent.call();
        }
    });

    //提交
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: the type first, then the content, and only the first problem
            // found is reported.
            if (chooseId.get().equals("-1")) {
                ToastUtils.showShort("请选择反馈类型");
                return;
            }
            if (EmptyUtils.isEmpty(et.get())) {
                ToastUtils.showShort("请输入您的宝贵意见或建议");
                return;
            }
            submit();
        }
    });

    public void submit() {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with String values normally does not throw. Even if it did, the body would still
            // be sent with whatever keys were added.
            jsonObject.put("feedbackTypeId", chooseId.get());
            jsonObject.put("feedbackContent", et.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the JSON text with an application/json content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitClient.getInstance().create(ApiService.class)
                .submitFeedback(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(
                        response -> success(response)
                        , throwable -> failed((ResponseThrowable) throwable)
                );

    }

    private void success(BaseResponse response) {
        dismissDialog();
        // On success the screen closes after the toast; otherwise the server's msg is shown and
        // the form stays filled in.
        if (response.isOk()) {
            ToastUtils.showLong("提交成功");
            finish();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

}
