package cn.com.elromex.module_oiling.http;

import cn.com.elromex.module_oiling.ui.fillingStation.OilGunEntity;
import cn.com.elromex.module_oiling.ui.fillingStation.OilNoEntity;
import cn.com.elromex.module_oiling.ui.order.OilOrderEntity;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description :加油接口集合
 */
public interface ApiService {

    /**
     * 加油站的油品（油号与价格）
     */
    @GET("app/refuelling/oilNoList")
    Observable<BaseResponse<List<OilNoEntity>>> getOilNoList(@Query("gasId") String gasId);

    /**
     * 加油站某油号的油枪
     */
    @GET("app/refuelling/oilGunList")
    Observable<BaseResponse<List<OilGunEntity>>> getOilGunList(@Query("gasId") String gasId,
                                                            @Query("oilNo") String oilNo);

    /**
     * 加油订单，body 为 pageNum、pageSize
     */
    @POST("app/refuelling/orderList")
    Observable<BasePageEntity<OilOrderEntity>> getOrderList(@Body RequestBody body);
}
