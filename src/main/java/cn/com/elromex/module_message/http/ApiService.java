/*
 * Declares the message module's REST calls for Retrofit. Each method issues a GET to a path
 * relative to the configured base URL, turns its arguments into query parameters and returns an
 * RxJava Observable that emits the parsed response. Responses come in one of three envelopes:
 * BaseListEntity for the vehicle message list, BasePageEntity for the paged user message list, and
 * BaseResponse for the rest. Some BaseResponse results carry a typed payload, such as fault, fuel
 * error, AI report or team invitation details. No request is sent until the returned Observable is
 * subscribed.
 */
package cn.com.elromex.module_message.http;

import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AIDrivingEntity;
import cn.com.elromex.module_message.ui.fault.FaultEntity;
import cn.com.elromex.module_message.ui.forumMsgTeamInvitation.TeamInvitationEntity;
import cn.com.elromex.module_message.ui.generalMsg.NotificationInfo;
import cn.com.elromex.module_message.ui.myMessage.MyMessageInfo;
import cn.com.elromex.module_message.ui.oilError.OilErrorEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Two pairs of methods share one path. setAllRead comes with only a user id, or with an int target
 * and a businessType, and handleInvitation comes with or without a vehicleIds string. Retrofit
 * leaves out a query parameter whose String argument is null, while int arguments are always sent.
 * So getUserMessageList always carries pageNum, pageSize and businessType.
 */
public interface ApiService {

    /**
     * 查询我的消息
     * @param userId
     * @param vid
     * @return
     */
    @GET("app/pushMessage/messageListVehicle")
    Observable<BaseListEntity<MyMessageInfo>> getMyMsg(
            @Query("userId") String userId,
            @Query("target") String vid
    );

    /**
     * 获取用户消息列表
     * @param userId
     * @param target
     * @param pageNum
     * @param pageSize
     * @param businessType
     * @return
     */
    @GET("app/pushMessage/userMessageList")
    Observable<BasePageEntity<NotificationInfo>> getUserMessageList(@Query("userId") String userId,
                                                                    @Query("target") String target,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("businessType") int businessType);

    /**
     * 设置消息已读
     * @param messageId
     * @return
     */
    @GET("app/pushMessage/setRead")
    Observable<BaseResponse> setRead(@Query("messageId") String messageId);


    /**
     * 一键设为已读
     * @param target
     * @return
     */
    @GET("app/pushMessage/setAllRead")
    Observable<BaseResponse> setAllRead(@Query("userId") String target);

    /**
     * 一键设为已读
     * @param userId
     * @param target
     * @param businessType
     * @return
     */
    @GET("app/pushMessage/setAllRead")
    Observable<BaseResponse> setAllRead(@Query("userId") String userId, @Query("target") int target, @Query("businessType") int businessType);

    /**
     * 公告详情
     * @param messageId
     * @return
     */
    @GET("app/pushMessage/selectById")
    Observable<BaseResponse> getMsgDetails(@Query("messageId") String messageId);

    /**
     * 删除消息
     * @param messageId
     * @return
     */
    @GET("app/pushMessage/delete")
    Observable<BaseResponse> deleteMsg(@Query("messageId") String messageId);

    /**
     * 查询AI详情
     * @param id
     * @return
     */
    @GET("app/pushMessageInfo/getPushMessageInfo")
    Observable<BaseResponse<AIDrivingEntity>> getAIMessageInfo(@Query("id") String id);

    /**
     *根据消息id设置成已读
     * @param contentId
     * @param userId
     * @return
     */
    @GET("app/pushMessage/setAnnouncementRead")
    Observable<BaseResponse> setAnnouncementRead(
            @Query("contentId") String contentId,
            @Query("userId") String userId
    );

    /**
     * 获取车组邀请信息
     * @param id 通知 id
     */
    @GET("teamInvitation/detail")
    Observable<BaseResponse<TeamInvitationEntity>> getTeamInvitationDetails(@Query("id") String id);


    /**
     * 处理车组邀请信息
     * @param id 通知 id
     * @param status
     */
    @GET("teamInvitation/handleInvitation")
    Observable<BaseResponse> handleInvitation(@Query("id") String id, @Query("status") int status);

    /**
     * 处理车组邀请信息
     * @param id 通知 id
     * @param status
     */
    @GET("teamInvitation/handleInvitation")
    Observable<BaseResponse> handleInvitation(@Query("id") String id, @Query("status") int status, @Query("vehicleIds") String vehicleIds);

    /**
     * 根据contentId获取故障详情
     * @param contentId
     * @return
     */
    @GET("app/pushMessage/getFaultByContentId")
    Observable<BaseResponse<FaultEntity>> getFaultByContentId(@Query("contentId") String contentId);

    /**
     * 根据contentId获取油耗异常详情
     * @param contentId
     * @return
     */
    @GET("app/pushMessage/getOilErrorByContentId")
    Observable<BaseResponse<OilErrorEntity>> getOilErrorByContentId(@Query("contentId") String contentId);
}
