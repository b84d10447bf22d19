/*
 * Declares the account-book HTTP endpoints as a Retrofit interface, so callers get an
 * implementation from RetrofitClient.getInstance().create(ApiService.class) and never build URLs
 * by hand. Each method returns an RxJava Observable that emits the server reply wrapped in
 * BaseResponse, typed with the payload entity where one comes back. GET calls send their arguments
 * as URL query parameters. The two POST calls, entry and edit, take a RequestBody the caller has
 * already serialized.
 */
package cn.com.elromex.moduel_my_account.http;

import cn.com.elromex.moduel_my_account.ui.billList.BillEntity;
import cn.com.elromex.moduel_my_account.ui.details.BillDetailsEntity;
import cn.com.elromex.moduel_my_account.ui.myAccount.AccountDataBean;
import cn.com.elromex.moduel_my_account.ui.myAccount.ClassifystatisticsEntity;
import cn.com.elromex.moduel_my_account.ui.myAccount.CoststatisticsEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 账单信息
     */
    @GET("app/accountbook/queryallaccountbook")
    Observable<BaseResponse<BillEntity>> queryallaccountbook(@Query("userId") String userId,
                                                             @Query("date") String date);

    /**
     * 录入账目
     */
    @POST("app/accountbook/addinfo")
    Observable<BaseResponse> addBill(@Body RequestBody body);

    /**
     * 删除单个或多个记录
     */
    @GET("app/accountbook/delete")
    Observable<BaseResponse> deleteData(@Query("ids") String ids);

    /**
     * 账单信息
     */
    @GET("app/accountbook/querybyid")
    Observable<BaseResponse<BillDetailsEntity>> queryById(@Query("id") String id);

    /**
     * 编辑账目
     */
    @POST("app/accountbook/update")
    Observable<BaseResponse> updateBill(@Body RequestBody body);

    /**
     * 数据分析
     */
    @GET("app/accountbook/statisticsinfo")
    Observable<BaseResponse<AccountDataBean>> statisticsInfo(@Query("userId") String userId,
                                                             @Query("year") String year);

    /**
     * 消费统计
     */
    @GET("app/accountbook/coststatistics")
    Observable<BaseResponse<CoststatisticsEntity>> coststatistics(@Query("userId") String userId,
                                                                  @Query("year") String year,
                                                                  @Query("flag") int flag);

    /**
     * 消费分类统计
     */
    @GET("app/accountbook/classifystatistics")
    Observable<BaseResponse<ClassifystatisticsEntity>> classifystatistics(@Query("userId") String userId,
                                                                          @Query("year") String year,
                                                                  @Query("flag") int flag);
}
