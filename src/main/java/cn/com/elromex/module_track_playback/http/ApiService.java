package cn.com.elromex.module_track_playback.http;

import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackByTimeEntity;
import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackEntity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TrackSegmentEntity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * Retrofit进行网络请求，ApiService实际上就是一个接口
 * 所有的HTTP请求注解都在接口方法的注解上设置
 * 定义了HTTP中的动词所对应的Java注解有:@GET、@POST、@PUT、@DELETE、@HEAD
 */
public interface ApiService {
    //通用请求
    /*
     *包含的公共参数代表body
     */
    @POST("app/location/travel")
    Observable<TripEntity> getTripInfo(@Body RequestBody body);

    /*
     *包含的公共参数代表body
     */
    @POST("app/location/formerly")
    Observable<BaseResponse<TrackEntity>> getTrackInfo(@Body RequestBody body);

    /*
     *包含的公共参数代表body
     */
    @POST("location/trackSegment")
    Observable<BaseResponse<TrackByTimeEntity>> getTrackInfoByTime(@Body RequestBody body);

    /*
     *包含的公共参数代表body
     */
    @POST("location/trackSegmentCal")
    Observable<BaseResponse<TrackSegmentEntity>> trackSegmentCal(@Body RequestBody body);
}
