/*
 * Holds the personal info fields bound to the screen, refills them from the CacheUtil user cache
 * on every resume, and turns taps into navigation or signals for the activity. Name, ID card and
 * gender edits all open UpdateUserInfoActivity, which is told the field by the type key and given
 * the current text as content. The avatar flow is split with the activity: a tap flips
 * uc.toTakingPictures, and the activity returns a file path to uploadPhoto. After a successful
 * upload, the user info is fetched again so its image URL can be cached and isSetHeadPortrait
 * flipped to trigger a redraw.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.personalInfo;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.changeMobileNum.ChangeMobileNumActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress.UpdateAddressActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateUserInfo.UpdateUserInfoActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInfoViewModel extends ToolbarViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    /**
     * Defaults to 男 and keeps its current value when the cached gender code is empty or is neither
     * 1 nor 2.
     */
    public ObservableField<String> gender = new ObservableField<>("男");
    public ObservableField<String> region = new ObservableField<>("");
    public ObservableField<String> company = new ObservableField<>("");
    /**
     * Only its changes matter, not its value: each flip tells the activity to reload the avatar
     * from the cache.
     */
    public ObservableBoolean isSetHeadPortrait = new ObservableBoolean(false);

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The activity listens for changes to these signals; toTakingPictures is only ever flipped, so
     * every tap reaches the listener.
     */
    public class UIChangeObservable{
        public ObservableBoolean toTakingPictures = new ObservableBoolean(false);
        public ObservableBoolean uploadPhotoSuccess=new ObservableBoolean(false);
    }


    public PersonalInfoViewModel(Application application) {
        super(application);
        setTitleText("个人信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so any change made to the cached user
        // info while another screen was open shows up here.
        setData();
        // Cached gender codes map 1 to 男 and 2 to 女; any other non-empty code leaves the field
        // unchanged.
        if(EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().gender)){
            if(CacheUtil.getUserInfo().gender.equals("1")){
                gender.set("男");
            }else if(CacheUtil.getUserInfo().gender.equals("2")){
                gender.set("女");
            }
        }

        // An empty cached address keeps the previous region text instead of clearing it.
        if(EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().address)){
            region.set(CacheUtil.getUserInfo().address);
        }
    }

    /**
     * Copies phone, name, ID card and company straight from the cache, empty values included,
     * unlike gender and region, which change only when the cache holds something.
     */
    public void setData(){
        phone.set(CacheUtil.getTelephone());
        realName.set(CacheUtil.getUserInfo().name);
        idCard.set(CacheUtil.getUserInfo().idCard);
        company.set(CacheUtil.getUserInfo().customerName);
    }

    //点击头像
    public BindingCommand headPortraitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped instead of set to true, because setting the same value again would not
            // notify, and a second tap would not open the picker.
            uc.toTakingPictures.set(!uc.toTakingPictures.get());
        }
    });

    //手机号 修改号码
    public BindingCommand changeMobileNumClick = new BindingCommand(() -> startActivity(ChangeMobileNumActivity.class));

    //姓名 修改
    public BindingCommand nameClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The type key tells the shared edit screen which field to edit; nameClick, idCardClick
        // and genderClick differ only in this key and the content passed.
        bundle.putString("type", "name");
        bundle.putString("content", realName.get());
        startActivity(UpdateUserInfoActivity.class, bundle);
    });

    //身份证 修改
    public BindingCommand idCardClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("type", "idCard");
        bundle.putString("content", idCard.get());
        startActivity(UpdateUserInfoActivity.class, bundle);
    });

    //性别点击
    public BindingCommand genderClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("type", "gender");
        bundle.putString("content", gender.get());
        startActivity(UpdateUserInfoActivity.class, bundle);
    });

    //省市区点击
    public BindingCommand regionClick = new BindingCommand(() -> startActivity(UpdateAddressActivity.class));



    /**
     * Expects a local file path. Sends the file as the multipart part named file, using the file's
     * own name and the image/jpeg media type. A loading dialog stays up until the asynchronous
     * enqueue callback runs.
     */
    public void uploadPhoto(String path){
        showDialog("上传中");

        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .upImg(photo)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Closes the dialog before any outcome is reported, on both the response
                        // and failure paths.
                        dismissDialog();
                        if(response.isSuccessful()){
                            BaseResponse baseResponse = response.body();
                            // An HTTP success still needs the body's own isOk flag; when that flag
                            // fails, the server's msg is shown instead of the generic failure
                            // text.
                            if(baseResponse.isOk()){
                                ToastUtils.showShort("上传头像成功");
                                // The new image URL is not taken from this response but from a
                                // fresh user info fetch.
                                getUserInfo();
                            }else{
                                ToastUtils.showShort(baseResponse.msg);
                            }
                        }else{
                            ToastUtils.showShort("上传头像失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        dismissDialog();
                        ToastUtils.showShort("上传头像失败");
                    }
                });
    }

    //在URL后拼接时间戳
    public String reSetHeadImageURL(String url){
        // Drops any existing query and appends the current time in milliseconds, so a URL such as
        // img.png?t=5 becomes img.png?<millis> and looks new to an image cache. A ? at index 0 is
        // not cut, because only index > 0 counts as a query start.
        int index = url.indexOf("?");
        if(index > 0){
            return  url.substring(0,index) + "?" + System.currentTimeMillis();
        }
        return url + "?" + System.currentTimeMillis();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        // The exception transformer converts errors to ResponseThrowable, which is what lets
        // failed cast the throwable. The lifecycle binding ties the request to the view model's
        // lifecycle provider.
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //绑定生命周期
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(response -> getUserInfoSuccess(response),
                        throwable -> failed((ResponseThrowable) throwable));
    }

    private void getUserInfoSuccess(BaseResponse<UserInfo> response){
        if(response.isOk()){
            // The URL is stored before the flip, because the activity reads the cache as soon as
            // isSetHeadPortrait changes.
            CacheUtil.setAppImg(response.getData().appImg);
            isSetHeadPortrait.set(!isSetHeadPortrait.get());
        }else{
            //失败
            dismissDialog();
            // The dialog is closed first in case it is still showing, then the server's message is
            // shown.
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Error path for the user info fetch: closes the dialog, prints the stack trace and shows the
     * converted error's message.
     */
    private void failed(ResponseThrowable responseThrowable){
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }

}
