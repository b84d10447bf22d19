/*
 * Declares the Retrofit endpoints for the ranking screen. Each posts a JSON request body and
 * returns an RxJava Observable that emits either the wrapped ranking list or the per-vehicle
 * ranking result.
 */
package com.elromex.module_ranking_list;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 排行榜
     *
     * @param parmas 上传的数据，要求json类型
     */
    @POST("vehicleOptimalDriving/foundRankingByVehicleModeCode")
    Observable<BaseResponse<RankingEntity>> foundRankingByVehicleModeCode(@Body RequestBody parmas);

    /**
     * 排行榜车牌查询
     *
     * @param parmas 上传的数据，要求json类型
     */
    @POST("vehicleOptimalDriving/foundVehicleRankingByVehicleModeCode")
    Observable<BaseResponse<VehicleRankingEntity>> foundVehicleRankingByVehicleModeCode(@Body RequestBody parmas);

}
