package cn.com.elromex.module_reservation_maintenance.http;

import cn.com.elromex.module_reservation_maintenance.ui.policy.PolicyInfo;
import cn.com.elromex.module_reservation_maintenance.ui.policy.details.PolicyDetailsEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description :维保服务接口集合
 */
public interface ApiService {

    /**
     * 服务政策列表，body 为 title、status、pageNum、pageSize
     */
    @POST("app/servicePolicy/selectPage")
    Observable<BasePageEntity<PolicyInfo>> getPolicyList(@Body RequestBody body);

    /**
     * 服务政策详情
     */
    @GET("app/servicePolicy/getById")
    Observable<BaseResponse<PolicyDetailsEntity>> queyServicePolicyById(@Query("id") String id);
}
