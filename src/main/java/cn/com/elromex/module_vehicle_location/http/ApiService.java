/*
 * Retrofit declaration of the vehicle-location HTTP calls, each returning an RxJava Observable
 * that performs the request when subscribed. Five methods query the same myVehicles endpoint and
 * differ only in which query parameters they send: a share flag, an organization id, or a plate or
 * chassis number. The remaining calls toggle location sharing, count vehicles and post a raw
 * request body for real-time vehicle state.
 */
package cn.com.elromex.module_vehicle_location.http;

import androidx.annotation.NonNull;

import cn.com.elromex.module_vehicle_location.ui.map.ShareVehiclesNumEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.entity.VehicleRealStateInfo;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Sends vin and type as query parameters and parses the reply only into the base response
     * type.
     */
    @NonNull
    @GET("appIndex/locationShare")
    Observable<BaseResponse> locationShare(@Query("vin") @NonNull String vin,
                                           @Query("type") int type);

    /**
     * 获取我的车辆
     * @param share 是否车辆共享
     */
    @GET("app/vehicle/myVehicles")
    @NonNull
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToShare(@Query("share") int share);

    /**
     * Filters myVehicles by organization id; this overload also sends the share flag.
     */
    @GET("app/vehicle/myVehicles")
    @NonNull
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToId(@Query("customerOrganizationId") @NonNull String customerOrganizationId,
                                                              @Query("share") int share);

    /**
     * Same organization filter without share; the flag is left out of the query rather than sent
     * with a default.
     */
    @GET("app/vehicle/myVehicles")
    @NonNull
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToId(@Query("customerOrganizationId") @NonNull String customerOrganizationId);

    /**
     * Filters by a single text value sent as plateNoOrChassisNo, together with the share flag.
     */
    @GET("app/vehicle/myVehicles")
    @NonNull
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToPlateNo(@Query("plateNoOrChassisNo") @NonNull String plateNoOrChassisNo,
                                                                   @Query("share") int share);

    /**
     * Same plate or chassis filter without the share flag.
     */
    @GET("app/vehicle/myVehicles")
    @NonNull
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToPlateNo(@Query("plateNoOrChassisNo") @NonNull String plateNoOrChassisNo);

    /**
     * 获取我的车辆数量
     * @param share 是否车辆共享
     */
    @GET("app/vehicle/myVehiclesCount")
    @NonNull
    Observable<ShareVehiclesNumEntity> myVehiclesCount(@Query("share") int share);


    /**
     * The caller builds the whole RequestBody, including its content type. The response is paged
     * state info.
     */
    @POST("app/location/now")
    @NonNull
    Observable<BasePageEntity<VehicleRealStateInfo>> getVehicleInfo(@Body @NonNull RequestBody url);
}
