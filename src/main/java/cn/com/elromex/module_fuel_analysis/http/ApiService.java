/*
 * Retrofit interface declaring the HTTP endpoints of the fuel and driving-behaviour analysis
 * screens. Retrofit generates the implementation; each call returns an RxJava Observable that runs
 * the request only once subscribed. Single-object results come wrapped in BaseResponse and lists
 * in BaseListEntity. GET methods build their query strings from parameters, while POST methods
 * send a RequestBody the caller has already built. Paths are relative, so Retrofit resolves them
 * against the base URL of the instance that creates this interface.
 */
package cn.com.elromex.module_fuel_analysis.http;

import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOverviewEntity;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.EnergyAnalysisEntity;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.FoundVehicleAnalysisEntity;
import cn.com.elromex.module_fuel_analysis.ui.ai.details.TripThrottleEntity;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiVehicleSummaryEntity;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorType;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviourScoreEntity;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviourSummaryEntity;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.SummaryEntity;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.TotalMilesAndFuelsEntity;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.TripEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state, so calls can be made in any order; each subscription sends its own request.
 */
public interface ApiService {
    /**
     * Each annotated parameter becomes a query pair, e.g.
     * vin=X&behaviorType=Y&startTime=S&endTime=E. Retrofit leaves out any pair whose String value
     * is null.
     */
    @GET("app/behaviour/classify/summary")
    Observable<BaseResponse<SummaryEntity>> getBehaviourClassifySummary(@Query("vin") String vin,
                                              @Query("behaviorType") String behaviorType,
                                              @Query("startTime") String startTime,
                                              @Query("endTime") String endTime);

    /**
     * Takes no parameters, so every call requests the same URL. The result is a list wrapper,
     * unlike the summary call above it.
     */
    @GET("alarmDriveType/list")
    Observable<BaseListEntity<BehaviorType>> getAlarmDriveType();

    /**
     * 获取车辆总油耗、总里程
     */
    @POST("energyAnalysis/totalMilesAndFuels")
    Observable<BaseResponse<TotalMilesAndFuelsEntity>> getTotalMilesAndFuels(@Body RequestBody requestBody);

    /**
     * 获取行程信息
     */
    @POST("app/location/travel")
    Observable<BaseResponse<TripEntity>> getTripInfo(@Body RequestBody requestBody);

    /**
     * 获取行程转速分布信息
     */
    @POST("trip/distribution/rpm")
    Observable<BaseResponse<TripThrottleEntity>> getTripRpm(@Body RequestBody requestBody);

    /**
     * 获取行程油门分布信息
     */
    @POST("trip/distribution/throttle")
    Observable<BaseResponse<TripThrottleEntity>> getTripThrottle(@Body RequestBody requestBody);

    /**
     * 获取行程车速分布信息
     */
    @POST("trip/distribution/speed")
    Observable<BaseResponse<TripThrottleEntity>> getTripSpeed(@Body RequestBody requestBody);

    /**
     * fuelType is a primitive int, so it can never be null and is always sent, even when it is 0
     * (fuelType=0). The String parameters are left out when null.
     */
    @GET("app/behaviour/score")
    Observable<BaseResponse<BehaviourScoreEntity>> getBehaviourScore(@Query("vin") String vin,
                                                                     @Query("fuelType") int fuelType,
                                                                     @Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime);

    /**
     * All vehicles travel in one vinList string, so the caller must join them before calling. The
     * time keys here are start and end rather than startTime and endTime, so code copied from the
     * score endpoints must keep each endpoint's own names.
     */
    @GET("app/behaviour/summary")
    Observable<BaseListEntity<BehaviourSummaryEntity>> getBehaviourSummary(@Query("vinList") String vinList,
                                                                           @Query("start") String start,
                                                                           @Query("end") String end);
    //能耗分析折线图
    @POST("energyAnalysis/totalByDay")
    Observable<BaseListEntity<EnergyAnalysisEntity>> getEnergyAnalysis(@Body RequestBody requestBody);

    //获取AI概览信息
    @POST("appIndex/aiOverview")
    Observable<BaseResponse<AiOverviewEntity>> getAiOverview(@Body RequestBody requestBody);

    //获取发现车辆分析
    @POST("appIndex/foundVehicleAnalysisDescriptionSummary")
    Observable<BaseListEntity<FoundVehicleAnalysisEntity>> foundVehicleAnalysisDescriptionSummary(@Body RequestBody requestBody);

    //AI更多服务
    @GET("event/vehicleSummary")
    Observable<BaseResponse<AiVehicleSummaryEntity>> getAiVehicleSummary(@Query("vinList") String vinList,
                                                                         @Query("start") String start,
                                                                         @Query("end") String end);
}
