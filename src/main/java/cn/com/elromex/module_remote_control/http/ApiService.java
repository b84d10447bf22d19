/*
 * Retrofit interface declaring this module's HTTP endpoints, each answering with a BaseResponse
 * envelope. Most methods return an RxJava Observable that callers run through
 * RetrofitClient.getInstance().create(ApiService.class) and a compose chain, as
 * ForgetGestureCodeViewModel does. The one Call-returning method lets a caller execute the request
 * directly instead of subscribing.
 */
package cn.com.elromex.module_remote_control.http;

import cn.com.elromex.module_remote_control.entity.VehicleOnlineStatusEntity;
import cn.com.elromex.module_remote_control.ui.remoteControlNew.ControlStatus;
import cn.com.elromex.module_remote_control.ui.remoteControlNew.NewCarControlBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("inspect/checkVehicle")
    Observable<BaseResponse<VehicleOnlineStatusEntity>> checkVehicle(@Body RequestBody body);

    @POST("newCarControl/send")
    Observable<BaseResponse<NewCarControlBean>> sendNewCarControl(@Body RequestBody body);

    @GET("newCarControl/getStatus")
    Observable<BaseResponse<ControlStatus>> getStatus(@Query("s") String flowNum);

    @GET("send/active")
    Observable<BaseResponse> sendSms(@Query("phone") String softVersion, @Query("vin") String holder, @Query("flag") int flag);

    @GET("phoneCode/sendCode")
    Observable<BaseResponse> sendCode(@Query("businessType") String businessType,
                                      @Query("phone") String phone,
                                      @Query("systemFlag") int systemFlag);

    @POST("app/user/checkForgetGesture")
    Observable<BaseResponse> checkForgetGesture(@Body RequestBody body);

    @POST("car-control/send")
    Observable<BaseResponse<ControlStatusBean>>  carControlSend(@Body RequestBody body);
    /**
     * Same path as carControlSend, but as a Call, so it can be run with execute or enqueue rather
     * than an Observable.
     */
    @POST("car-control/send")
    Call<BaseResponse<ControlStatusBean>>  sendCarControl(@Body RequestBody body);

}
