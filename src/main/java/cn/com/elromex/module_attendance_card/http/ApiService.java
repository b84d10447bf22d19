package cn.com.elromex.module_attendance_card.http;

import cn.com.elromex.module_attendance_card.ui.attendanceCard.Detail;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.LastRecordInfo;
import cn.com.elromex.module_attendance_card.ui.calendar.ClockData;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Description: APP端api文档
 */
public interface ApiService {

    //获取车辆信息
    @GET("customer/vehicle/scanQrCode")
    Observable<BaseResponse<VehicleData>> scanQrCode(@Query("uuid") String uuid);

    //获取考勤最后一条记录
    @GET("app/attend/getLastRecord")
    Observable<BaseResponse<LastRecordInfo>> getLastRecord(@Query("vehicleId") String vehicleId);

    //考勤
    @POST("app/attend/do")
    Observable<BaseResponse> doAttend(@Body RequestBody body);

    //图片考勤
    @Multipart
    @POST("app/attend/uploadPhoto")
    Observable<BaseResponse> doImageAttend(@Query("attendType") int attendType, @Query("id") String Id,
                                           @Part MultipartBody.Part file);

    //获取一个月到勤次数
    @GET("app/attend/month")
    Observable<BaseListEntity<ClockData>> getRecordToMonth(@Query("month") String month);

    //根据日期获取到勤记录
    @GET("app/attend/record")
    Observable<BaseListEntity<Detail>> getRecordTodate(@Query("date") String month);
}
