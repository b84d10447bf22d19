/*
 * Holds the post form and sends it. Publishing checks the content length, then uploads the
 * selected images one at a time, collecting the returned ids, and finally creates the post as JSON
 * with the section, content, comma-joined ids and topic. Each upload's success starts the next
 * upload or, after the last one, the post request. Any failure dismisses the loading dialog and
 * stops the chain. The activity supplies sectionId, the topic fields and selectList.
 */
package cn.com.elromex.module_community.ui.post;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.post.postSuccess.PostSuccessActivity;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PostViewModel extends BaseViewModel {
    //版块ID
    public ObservableField<String> sectionId = new ObservableField<>("");
    //话题ID
    public ObservableField<String> topicId = new ObservableField<>("");
    //话题内容
    public ObservableField<String> topicContent = new ObservableField<>("");
    //输入框内容
    public ObservableField<String> content = new ObservableField<>("");
    //选择话题后Content显示
    public ObservableField<Integer> topicContentShow = new ObservableField<>(View.GONE);
    //图片id集合
    public List<String> photoIds = new ArrayList<>();
    //照片集合
    public List<LocalMedia> selectList = new ArrayList<>();
    //图片上传 图片位置
    private int uploadPosition = 0;
    /**
     * Asks the activity to show the discard-confirmation dialog.
     */
    public SingleLiveEvent<Void> cancelPost = new SingleLiveEvent<>();

    //点击返回
    public BindingCommand backOnClick = new BindingCommand(() -> {
        // Six or more untrimmed characters ask for confirmation through cancelPost. Anything
        // shorter closes the screen directly.
        if (EmptyUtils.isNotEmpty(content) && content.get().length() >= 6) {
            cancelPost.call();
        } else {
            finish();
        }
    });
    //点击发表
    public BindingCommand rightTextOnClick = new BindingCommand(() -> {
        // An empty input gets the first message. "hello" with 5 characters gets the second.
        // Neither case sends anything.
        if (EmptyUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请输入发表内容");
        } else if (content.get().length() < 6) {
            ToastUtils.showShort("请输入至少6个字哦");
        } else {
            // The dialog is dismissed when the post request ends or an image upload fails.
            showDialog("正在上传");
            // With images, the upload chain ends in createBBS. Without images, the post is created
            // directly.
            if (selectList.size() > 0) {
                uploadPosition = 0;
                photoIds.clear();
                updataImg();
            } else {
                createBBS();
            }
        }
    });

    public PostViewModel(Application application) {
        super(application);
    }

    //上传帖子
    private void createBBS() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sectionId", sectionId.get());
            jsonObject.put("content", content.get());
            if (photoIds.size() > 0) {
                // The ids are joined with commas and the trailing comma is cut. For example, "a1"
                // and "b2" become "a1,b2," and then "a1,b2". The key is left out when no images
                // were uploaded.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < photoIds.size(); i++) {
                    stringBuffer.append(photoIds.get(i).toString().trim() + ",");
                }
                jsonObject.put("photoIds", stringBuffer.substring(0, stringBuffer.length() - 1).toString());
            }
            // topicId is always put, as an empty string when no topic is chosen.
            jsonObject.put("topicId", topicId.get());
        } catch (JSONException e) {
            // On a JSON error, the request is still sent with whatever keys were put before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .createBBS(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(baseResponse -> {
                    createBBSSuccess(baseResponse);
                }, throwable -> {
                    createBBSFailed((ResponseThrowable) throwable);
                });
    }

    //帖子成功
    private void createBBSSuccess(BaseResponse baseResponse) {
        dismissDialog();
        // On success, the success screen opens and this screen closes. Otherwise the server
        // message is shown and the form stays for another try.
        if (baseResponse.isOk()) {
            startActivity(PostSuccessActivity.class);
            finish();
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    //帖子上传失败
    private void createBBSFailed(ResponseThrowable throwable) {
        // Failure is logged and a short message is shown.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort("发表失败");
    }

    public void updataImg() {
        // Each upload sends the compressed copy of the current item, typed as image/png, in the
        // form field "file".
        File file = new File(selectList.get(uploadPosition).getCompressPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(ApiService.class)
                .updataImg("5", body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        BaseResponse baseResponse = (BaseResponse) o;
                        if (baseResponse.isOk()) {
                            // The position only advances when an id comes back. An error, a not-ok
                            // response or empty data stops the upload and closes the dialog.
                            if (EmptyUtils.isNotEmpty(baseResponse.data)) {
                                photoIds.add(String.valueOf(baseResponse.data));
                                uploadPosition++;
                                if (uploadPosition < selectList.size()) {
                                    // Each success starts the next upload. With 3 images,
                                    // positions 0, 1 and 2 are sent, and after the third
                                    // uploadPosition becomes 3, equal to the list size, so
                                    // createBBS runs with 3 ids.
                                    updataImg();
                                } else {
                                    createBBS();
                                }
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("上传失败");
                            }

                        } else {
                            dismissDialog();
                            ToastUtils.showShort(baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network error stops the chain. The ids already collected stay in
                        // photoIds until the next publish clears them.
                        dismissDialog();
                        ToastUtils.showShort("上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
