/*
 * Retrofit endpoints for posting vehicle inspection results, fetching the remote diagnosis fault
 * list by VIN, and sending remote car control commands. The first two return RxJava Observables,
 * while sendCarControl returns a Retrofit Call that the caller must execute or enqueue itself.
 */
package cn.com.elromex.module_car_examination.http;

import cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The request body is passed through unchanged, so the caller sets its content type and
     * payload.
     */
    @POST("vehicleInspection/result")
    Observable<BaseResponse> vehicleInspection(@Body RequestBody requestBody);


    /**
     * 远程诊断-故障列表
     * @return BaseListEntity<DiagnosisEntity>
     */
    @GET("diagnosis/send")
    Observable<BaseListEntity<DiagnosisEntity>> diagnosis(@Query("vin") String vin);


    /**
     * 远程控制
     * @return BaseResponse<ControlStatusBean>
     */
    @POST("car-control/send")
    Call<BaseResponse<ControlStatusBean>> sendCarControl(@Body RequestBody requestBody);


}
