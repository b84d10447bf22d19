/*
 * Declares one Retrofit POST endpoint to app/location/now that sends a raw request body and emits,
 * via RxJava, a paged entity of vehicle real-time state.
 */
package cn.com.elromex.dflzm.vehiclestate.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.entity.VehicleRealStateInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {


    /**
     * 获取位置信息
     */
    @POST("app/location/now")
    Observable<BasePageEntity<VehicleRealStateInfo>> getVehicleRealStateInfo(@Body RequestBody body);
}
