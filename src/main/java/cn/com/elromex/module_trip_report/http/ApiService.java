/*
 * Retrofit interface for the trip-report module's backend calls. Each method returns an RxJava
 * Observable, which the view model composes with lifecycle, threading and error transformers
 * before subscribing. The POST endpoints take a prebuilt JSON RequestBody. The behavior-detail
 * lookup is a GET that sends the trip id as the tripId query parameter. Three calls unwrap through
 * BaseResponse, while getTripInfo and getTrackInfo return their entity types directly; TrackEntity
 * carries its status by extending BaseEntity.
 */
package cn.com.elromex.module_trip_report.http;

import cn.com.elromex.module_trip_report.ui.detail.BehaviorInfoEntity;
import cn.com.elromex.module_trip_report.ui.detail.TrackEntity;
import cn.com.elromex.module_trip_report.ui.tripReport.TotalMilesAndFuelsEntity;
import cn.com.elromex.module_trip_report.ui.tripReport.TripEntity;
import cn.com.elromex.module_trip_report.ui.tripReport.TripSourceEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 汽车油耗里程信息
     * @param body
     * @return
     */
    @POST("energyAnalysis/totalMilesAndFuels")
    Observable<BaseResponse<TotalMilesAndFuelsEntity>> getTotalMilesAndFuels(@Body RequestBody body);

    /**
     * 获取历史行程列表
     * @param body
     * @return
     */
    @POST("app/location/travel")
    Observable<TripEntity> getTripInfo(@Body RequestBody body);

    /**
     * 获取驾驶评分
     * @param body
     * @return
     */
    @POST("appTrip/behaviorScore")
    Observable<BaseResponse<TripSourceEntity>> getTripScore(@Body RequestBody body);

    /**
     * 获取轨迹
     * @param body
     * @return
     */
    @POST("app/location/formerly")
    Observable<TrackEntity> getTrackInfo(@Body RequestBody body);

    /**
     * 获取行程报表评分细节
     * @param tripId
     * @return
     */
    @GET("appTrip/findBehaviorInfoByTripId")
    Observable<BaseResponse<BehaviorInfoEntity>> getdBehaviorInfoByTripId(@Query("tripId") String tripId);

}
