/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps an annotated GET or
 * POST path to a typed response. Most methods return an RxJava Observable, which sends its request
 * only when subscribed; these need an RxJava call adapter registered with Retrofit. Responses come
 * wrapped in BaseResponse, BaseListEntity or BasePageEntity, except some absolute-URL calls that
 * return their own entity types. upImg, downloadApp and updateVersion return a Call that the
 * caller must execute or enqueue. Inputs travel as query parameters, a form field map (login), a
 * raw RequestBody or a multipart part, and paged lists take pageNum and pageSize.
 */
package cn.com.elromex.dflzm.vehicleowner.http;

import cn.com.elromex.dflzm.vehicleowner.entity.NewsTypeEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoRecords;
import cn.com.elromex.dflzm.vehicleowner.ui.home.BannerBean;
import cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindBannersEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFindGoodsEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.home.NoticeInfo;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwnerHeadlinesEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwnerOverviewEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.CarMasterVip;
import cn.com.elromex.dflzm.vehicleowner.ui.me.MyCouponNotUsedEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.OrderSumEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutusEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.TreasureCarEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.TreasureTypeEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.feedback.FeedbackTypeBean;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointRecordInfo;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.SignDateInfo;
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress.ProvinceCityAreaEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.service.ActivitysData;
import cn.com.elromex.dflzm.vehicleowner.ui.service.PopularEventsEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.VersionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.entity.SplashEntity;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**********公共接口*************/

    /**
     * 获取登录用户信息
     */
    @GET("appIni")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 获取登录验证码
     *
     */
    @GET("phoneCode/sendCode")
    Observable<BaseResponse> sendCode(@Query("businessType") String businessType,
                                      @Query("phone") String phone,
                                      @Query("systemFlag") int systemFlag);

    /**
     * 获取Session
     */
    @GET("session")
    Observable<BaseResponse<LoginEntity>> getSession();


    /**
     * 第一次通过手机号加用户名以及密码注册
     *
     */
    @POST("app/user/setUserNameAndPwd")
    Observable<BaseResponse> setUserNameAndPwd(@Body RequestBody body);

    /**
     * 第一次通过手机号注册
     */
    @POST("app/user/register")
    Observable<BaseResponse> register(@Body RequestBody body);

    /**
     * 通过手机号注册(新，弹窗必须输入登录密码)
     */
    @POST("app/user/registerNew")
    Observable<BaseResponse> registerNew(@Body RequestBody body);

    /**
     * 手机验证码登录
     *
     */
    @FormUrlEncoded

    @POST("login")
    Observable<BaseResponse<LoginEntity>> login(@FieldMap Map<String, Object> map);


    /**
     * 登出
     */
    @GET("logout")
    Observable<BaseResponse> logout();

    /**
     * 注销申请
     */
    @GET("logoutApply/add")
    Observable<BaseResponse> logoutApply(@Query("code") String code);



    /**
     * 查询轮播
     */
    @GET("app/banner/list")
    Observable<BaseListEntity<BannerBean>> getBanner(@Query("type") int type);

    /*********广场页面接口**********/

    /**
     * 获取首页资讯
     */
    @GET("app/news/selectPage")
    Observable<BasePageEntity<NewsInfoRecords>> getNewsList(@Query("newsTypeId") String newsTypeId
                                                    , @Query("pageNum") int pageNum
                                                    , @Query("pageSize") int pageSize);

    /**
     * 获取资讯详情
     */
    @GET("app/news/getById")
    Observable<BaseResponse<NewsInfoRecords>> getNewsDetails(@Query("id") String id);

    /**
     * 查询消息公告 分类
     */
    @GET("app/newsType/list")
    Observable<BaseResponse<List<NewsTypeEntity>>> getNewsType();


    /************我的页面接口*************/

    /**
     * 获取关于我们内容
     */
    @GET("app/aboutus/getContent")
    Observable<BaseResponse<AboutusEntity>> getAboutusContent();


    /**
     * 查询所有签到记录
     */
    @GET("app/signIn/selectHistory")
    Observable<BasePageEntity<PointRecordInfo>> getAllSignInfo(@Query("pageNum") int pageNum
                                                            ,@Query("pageSize") int pageSize);

    /**
     * 查询最近一个月的签到记录
     */
    @GET("app/signIn/getRecentlySign")
    Observable<BaseListEntity<SignDateInfo>> getRecentlySign();

    /**
     * 获取总积分
     */
    @GET("app/integralTerm/getAllScore")
    Observable<BaseResponse> getAllScore();


    /**
     * 签到
     */
    @GET("app/signIn/sign")
    Observable<BaseResponse> signIn();

    /**
     * 查询今日是否已签到
     */
    @GET("app/signIn/isSign")
    Observable<BaseResponse> isTodaySign();


    /**
     * 获取openId
     */
    @GET("mp/user/getOpenId")
    Observable<BaseResponse> getOpenId();


    /**
     * 修改密码
     */
    @POST("user/pwdUpdate")
    Observable<BaseResponse> updatePwd(@Body RequestBody body);

    /**
     * 修改用户头像信息以及手势共用
     */
    @POST("app/user/update")
    Observable<BaseResponse> updateUserInfo(@Body RequestBody body);

    /**
     * 提交反馈
     */
    @POST("app/feedback/saveFeedback")
    Observable<BaseResponse> submitFeedback(@Body RequestBody body);

    /**
     * 获取反馈类型列表
     */
    @GET("app/feedback/getFeedbackType")
    Observable<BaseListEntity<FeedbackTypeBean>> getFeedbackType();



    /**
     * 忘记密码 ,密码重置
     */
    @POST("user/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body RequestBody body);

    /**
     * 忘记手势密码
     */
    @POST("app/user/forgetGesture")
    Observable<BaseResponse> forgetGesture(@Body RequestBody body);

    /**
     * 通过手机号码获取盐
     */
    @GET("sysUser/getSalt")
    Observable<BaseResponse> getSalt(@Query("userName") String userName
                            ,@Query("systemFlag") int systemFlag);


    /**
     * 通过手机号码获取盐   (新)
     */
    @GET("app/user/getSalt")
    Observable<BaseResponse> getSaltNew(@Query("telephone") String telephone
            ,@Query("systemFlag") int systemFlag);

    /**
     * 查询用户协议或者隐策
     */
    @GET("app/agreement/selectOne")
    Observable<BaseResponse<UserAgreementEntity>> getUserAgreement(@Query("type") int type);

    /**
     * 手势密碼的修改
     */
    @POST("app/user/updateGesture")
    Observable<BaseResponse> updateGesture(@Body RequestBody body);


    /**
     * 更换手機號
     */
    @POST("app/user/updatePhone")
    Observable<BaseResponse> updatePhone(@Body RequestBody body);

    /**
     * 获取省市区数据
     */
    @GET("area/provinceCityArea")
    Observable<BaseListEntity<ProvinceCityAreaEntity>> getProvinceCityArea();

    /**
     * 上传头像
     */
    @Multipart
    @POST("app/user/updateImg")
    Call<BaseResponse> upImg(@Part MultipartBody.Part body);

    /**
     * 访客模式拉取接口
     */
    @GET("app/vehicle/visitorMode")
            Observable<BaseResponse> visitorMode();

    /**
     * 按车架号查询到期日期
     */
    @GET("simFlow/getExpireDateByCno")
    Observable<BaseResponse> getExpireDateByCno(@Query("chassisNo") String chassisNo);

    /**
     * 我的优惠劵未使用列表
     */
    @POST("https://mini-api.example/tg-cvcar-api/mini/coupon/findAllMyCouponNotUsed")
    Observable<MyCouponNotUsedEntity> couponFindAllMyCouponNotUsed(@Body RequestBody body);

    /**
     * 我的订单统计
     */
    @POST("https://mini-api.example/tg-cvcar-api/mini/order/findAllOrderSum")
    Observable<OrderSumEntity> orderFindAllOrderSum(@Body RequestBody body);

/**
 * 按 openId 查询车主会员信息
 */
@POST("https://mini-api.example/tg-cvcar-api/mini/carMasterVip/findByOpenId")
Observable<BaseResponse<CarMasterVip>> carMasterVipFindByOpenId(@Body RequestBody body);


    /**
     * 首页展示的车主头条资讯
     */
    @POST("https://mini-api.example/tg-cvcar-api/mini/news/findPage")
    Observable<OwnerHeadlinesEntity> getOwnerHeadlines(@Body RequestBody body);

    /**
     * 首页展示的热门赛事
     */
    @POST("https://mini-api.example/tg-cvcar-api/sys/events_config/findByPageV2")
    Observable<PopularEventsEntity> searchPopularEvents(@Body RequestBody body);

    /**
     * 首页展示的塞卡美商城
     */
    @GET("https://mini-api.example/tg-cvcar-api/mini/shoppingHome/findGoodsEntitiesByRecommendation")
    Observable<HomeFindGoodsEntity> findGoodsEntitiesByRecommendation();

    /**
     * 首页展示的 轮播
     */
    @GET("https://mini-api.example/tg-cvcar-api/mini/banner/findBanners/12")
    Observable<HomeFindBannersEntity> findBanners();

    /**
     * 按 openId 查询资讯
     */
    @POST("https://mini-api.example/tg-cvcar-api/mini/news/findAllByOpenId")
    Observable<MyCouponNotUsedEntity> bbsFindByOpenId(@Body RequestBody body);




    /**
     * 品牌活动列表
     */
    @GET("app/activity/selectPage")
    Observable<BasePageEntity<ActivitysData>> getActivitysList(@Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);


    /**
     * 首页活动列表
     */
    @GET("app/activity/selectPage")
    Observable<BasePageEntity<ActivitysData>> getHomeActivitysList(@Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize
            , @Query("indexFlag") int indexFlag);

    /**
     * 功能点人气活动列表（广场二级功能界面）
     */
    @GET("app/activity/selectPage")
    Observable<BasePageEntity<ActivitysData>> getActivitysList(@Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize, @Query("hot") int hot);

    /**
     * 首页车主概览
     */
    @GET("appIndex/ownerOverview")
    Observable<BaseResponse<OwnerOverviewEntity>> ownerOverview(@Query("vin") String vin);

    /**
     * 获取首页APP启动页
     */
    @GET("app/startPage/getPageUrl")
    Observable<BaseResponse<SplashEntity>> getSplashUrl(@Query("type") int type);


    /**
     * 查找分类宝车信息
     */
    @GET("treasureCar/page")
    Observable<BasePageEntity<TreasureCarEntity>> queryTreasureCar(@Query("status") int status
            ,@Query("pageNum") int pageNum
            ,@Query("pageSize") int pageSize
            ,@Query("title") String title);

    /**
     * 查找分类宝车信息（通过分类id 筛选）
     */
    @GET("treasureCar/page")
    Observable<BasePageEntity<TreasureCarEntity>> queryTreasureCar(@Query("status") int status
            ,@Query("pageNum") int pageNum
            ,@Query("pageSize") int pageSize
            ,@Query("title") String title
            ,@Query("treasureTypeId") String treasureTypeId);

    /**
     * 查询宝车分类
     */
    @GET("treasureType/query")
    Observable<BaseListEntity<TreasureTypeEntity>> queryTreasureType();




    /**
     * 首页获取消息公告
     */
    @GET("app/announcement/list")
    Observable<BaseResponse<List<NoticeInfo>>> getNoticeList(@Query("appType") String appType);


    /********** 通用接口  retrofit下載文件**/
    @Streaming
    @Headers({"Accept-Encoding:identity","Connection:Keep-Alive"})
    @GET
    Call<ResponseBody> downloadApp(@Url String url);

    /**
     * 获取新版本信息
     */
    @GET("app/appVersion/selectLatest")
    Call<BaseResponse<VersionEntity>> updateVersion(@Query("appType") String appType, @Query("type") String type, @Query("version") String version);
}
