package cn.com.elromex.module_vehicle_manage.http;

import cn.com.elromex.module_vehicle_manage.ui.add.InvoiceResultEntity;
import cn.com.elromex.module_vehicle_manage.ui.add.UploadImgEntity;
import cn.com.elromex.module_vehicle_manage.ui.add.VehicleLicenseEntity;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo.TeamInfoEntity;
import cn.com.elromex.module_vehicle_manage.ui.chooseTeam.ChooseTeamInfo;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.entity.BaseInfo;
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
 * 车辆管理模块接口。Paths are relative to the client's base URL; no request is sent until the
 * Observable is subscribed. Bodies are JSON built by the callers as a RequestBody.
 */
public interface ApiService {

    /**
     * 申请记录：当前用户绑定申请的全部车辆（含审核中、未通过）
     */
    @GET("app/vehicle/list")
    Observable<BaseListEntity<VehicleData>> vehicleList();

    /**
     * 按车队筛选我的车辆
     */
    @GET("app/vehicle/myVehicles")
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToId(@Query("customerOrganizationId") String customerOrganizationId);

    /**
     * 按车牌号或底盘号搜索我的车辆
     */
    @GET("app/vehicle/myVehicles")
    Observable<BaseListEntity<VehicleData>> getMyVehiclesToPlateNo(@Query("plateNoOrChassisNo") String plateNoOrChassisNo);

    /**
     * 设置默认（当前）车辆，body: {vin, openid}
     */
    @POST("app/vehicle/setDefault")
    Observable<BaseResponse> setDefaultVehicle(@Body RequestBody body);

    /**
     * 校验底盘号（大客户绑定）
     */
    @GET("app/vehicle/checkChassisNo")
    Observable<BaseEntity> checkChassisNo(@Query("chassisNo") String chassisNo);

    /**
     * 校验底盘号（个人车辆）
     */
    @GET("app/vehicle/selectByChassis")
    Observable<BaseEntity> selectByChassis(@Query("chassisNo") String chassisNo);

    /**
     * 大客户绑定车辆，body: {id, chassisNo, engineNo}
     */
    @POST("app/vehicle/customerVehicleBind")
    Observable<BaseEntity> customerVehicleBind(@Body RequestBody body);

    /**
     * 绑定/修改个人车辆：body 带 id 时修改该车辆，否则新绑定
     */
    @POST("app/vehicle/bindVehicle")
    Observable<BaseEntity> bindVehicle(@Body RequestBody body);

    /**
     * 修改车牌号，body: {id, plateNo}
     */
    @POST("app/vehicle/editPlateNo")
    Observable<BaseResponse> editPlateNo(@Body RequestBody body);

    /**
     * 删除自己绑定的车辆
     * @param type 2：删除
     */
    @GET("app/vehicle/unbind")
    Observable<BaseResponse> unbindVehicle(@Query("id") String id, @Query("type") int type);

    /**
     * 按车架号删除车辆，body: {vin, userId}
     */
    @POST("app/vehicle/unbindByVin")
    Observable<BaseResponse> unbindVehicle(@Body RequestBody body);

    /**
     * 图片上传，data 为文件id
     */
    @Multipart
    @POST("file/img")
    Observable<BaseInfo> updataImg(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * 图片上传（绑定车辆证件照），data 为文件id
     */
    @Multipart
    @POST("file/img")
    Observable<UploadImgEntity> uploadImg(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * 机动车销售发票识别，body: {image: 图片Base64}
     */
    @POST("ocr/vehicleInvoice")
    Observable<InvoiceResultEntity> ocrVehicleInvoice(@Body RequestBody body);

    /**
     * 行驶证识别，body: {image: 图片Base64}
     */
    @POST("ocr/drivingLicense")
    Observable<VehicleLicenseEntity> ocrDrivingLicense(@Body RequestBody body);

    /**
     * 扫码获取车队信息
     */
    @GET("app/team/getByQrCode")
    Observable<BaseResponse<TeamInfoEntity>> getTeamInfo(@Query("qrCode") String qrCode);

    /**
     * 车辆关联车队
     */
    @GET("app/team/bindVehicle")
    Observable<BaseResponse> bindTeam(@Query("id") String id, @Query("vehicleId") String vehicleId);

    /**
     * 车辆解绑车队
     */
    @GET("app/team/unbindVehicle")
    Observable<BaseResponse> unbindTeam(@Query("vehicleId") String vehicleId);

    /**
     * 我的车队列表
     */
    @GET("app/team/myTeams")
    Observable<BaseListEntity<ChooseTeamInfo>> getMyTeamList();
}
