/*
 * Declares the Retrofit endpoints for vehicle lists, control-status lookup, sending car-control
 * parameters and logging visits. Each relative path is resolved against the Retrofit base URL.
 * Each method returns an RxJava Observable that performs the request when subscribed.
 */
package me.goldze.mvvmhabit.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.CarStatusDetailEntity;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.entity.VehicleData;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The vin argument becomes a ?vin= query parameter. The POST calls send a RequestBody that the
 * caller builds and encodes, and addLog returns an untyped BaseResponse.
 */
public interface ApiService {

    /**
     * 获取 最近行驶+绑定已审核 车辆列表
     */
    @GET("app/vehicle/myVehiclesWithRecord")
    Observable<BaseListEntity<VehicleData>> myVehiclesWithRecord();

    /**
     * 获取 绑定已审核 车辆列表
     */
    @GET("app/vehicle/myVehicles")
    Observable<BaseListEntity<VehicleData>> myVehicles();

    /**
     * 获取车辆控制状态
     */
    @GET("app-control-status/detail")
    Observable<BaseResponse<CarStatusDetailEntity>> appControlStatusDetail(@Query("vin") String vin);

    /**
     * 车辆锁车控制参数下发
     */
    @POST("car-control/send")
    Observable<BaseResponse<ControlStatusBean>> sendCarControl(@Body RequestBody body);

    /**
     * 调用访问次数统计接口
     */
    @POST("visit/log/add")
    Observable<BaseResponse> addLog(@Body RequestBody body);
}
