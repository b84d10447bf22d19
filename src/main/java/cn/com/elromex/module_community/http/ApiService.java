package cn.com.elromex.module_community.http;

import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.entity.BBSTopicEntity;
import cn.com.elromex.module_community.entity.CommentEntity;
import cn.com.elromex.module_community.entity.EnableEntity;
import cn.com.elromex.module_community.entity.ReplyEntity;
import cn.com.elromex.module_community.ui.message.bbsExamine.BBSExamineEntity;
import cn.com.elromex.module_community.ui.message.commentAndReply.CommentAndReplyEntity;
import cn.com.elromex.module_community.ui.message.likeAndCollect.LikeAndCollectEntity;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityEntity;
import cn.com.elromex.module_community.ui.myCommunity.myTitle.MyRankInfo;
import cn.com.elromex.module_community.ui.myCommunity.myTitle.rule.RuleEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description :所有接口集合
 */
public interface ApiService {

    //图片上传
    @Multipart
    @POST("file/img")
    Observable<BaseResponse> updataImg(
            @Query("type") String type,
            @Part MultipartBody.Part file);

    //模块列表
    @GET("app/bbsSection/enable")
    Observable<BaseListEntity<EnableEntity>> getBBSSectionEnable();

    //搜索联想词
    @GET("app/bbsSearchWords")
    Observable<BaseResponse<String[]>> bbsSearchWords(@Query("word") String word);

    //获取我的评论
    @POST("app/bbsComment/myList")
    Observable<BasePageEntity<CommentEntity>> getMyBBSComment(@Body RequestBody params);

    //获取回复
    @POST("app/bbsReply/list")
    Observable<BasePageEntity<ReplyEntity>> getReplyList(@Body RequestBody params);

    //获取我的发帖
    @POST("app/bbsPost/mine")
    Observable<BasePageEntity<BBSEntity>> getMyPostBBS(@Body RequestBody params);

    //获取我参与的帖子
    @POST("app/bbsPost/comment")
    Observable<BasePageEntity<BBSEntity>> getMyCommentBBS(@Body RequestBody params);

    //获取我喜欢的
    @POST("app/bbsPost/likes")
    Observable<BasePageEntity<BBSEntity>> getMyLikesBBS(@Body RequestBody params);

    //获取我的收藏
    @POST("app/bbsPost/collect")
    Observable<BasePageEntity<BBSEntity>> getMyCollectBBS(@Body RequestBody params);

    //获取帖子列表
    @POST("app/bbsPost/current")
    Observable<BasePageEntity<BBSEntity>> getBBSList(@Body RequestBody params);

    //删除帖子
    @GET("app/bbsPost/hardDelete")
    Observable<BaseResponse> deleteBBS(@Query("postId") String postId);

    //我关注的人列表
    @POST("app/bbsUser/follow")
    Observable<BasePageEntity<MyCommunityEntity>> getBBSUserFollowList(@Body RequestBody params);


    //我关注的帖子列表
    @POST("app/bbsPost/follow")
    Observable<BasePageEntity<BBSEntity>> getBBSFollowList(@Body RequestBody params);

    //关注我的列表
    @POST("app/bbsUser/fans")
    Observable<BasePageEntity<MyCommunityEntity>> getBBSUserFansList(@Body RequestBody params);

    //创建帖子
    @POST("app/bbsPost/create")
    Observable<BaseResponse> createBBS(@Body RequestBody params);

    //获取个人信息
    @GET("app/bbsUser/{id}")
    Observable<BaseResponse<MyCommunityEntity>> bbsUser(@Path("id") String id);

    //获取帖子详情
    @GET("app/bbsPost/detail")
    Observable<BaseResponse<BBSEntity>> bbsDetailByPostId(@Query("postId") String postId);

    //个人动态，点赞和收藏
    @POST("app/bbsUser/likeAndCollect")
    Observable<BasePageEntity<LikeAndCollectEntity>> likeAndCollect(@Body RequestBody params);

    //个人动态，评论和回复
    @POST("app/bbsUser/commentAndReply")
    Observable<BasePageEntity<CommentAndReplyEntity>> commentAndReply(@Body RequestBody params);


    //点赞
    @GET("app/bbsPost/likes/{id}")
    Observable<BaseResponse> bbsLikes(@Path("id") String id);

    //收藏
    @GET("app/bbsPost/collect/{id}")
    Observable<BaseResponse> bbsCollect(@Path("id") String id);

    //关注
    @GET("app/bbsUser/follow/{id}")
    Observable<BaseResponse> bbsFollow(@Path("id") String id);

    //搜索
    @GET("app/bbsUser/query")
    Observable<BaseListEntity<MyCommunityEntity>> bbsSearchByName(@Query("name") String name);

    //添加评论
    @POST("app/bbsComment/comment")
    Observable<BaseResponse> addComment(@Body RequestBody params);

    //删除评论回复
    @GET("app/bbsComment/delete")
    Observable<BaseResponse> deleteComment(@Query("commentId") String commentId);

    //添加回复
    @POST("app/bbsReply/reply")
    Observable<BaseResponse> addReply(@Body RequestBody params);

    //我的头衔
    @GET("app/bbs/title/list")
    Observable<BaseResponse<MyRankInfo>> myBBSTitle(@Query("userId") String userId);

    //积分规则
    @GET("bbs/integralTermSet/list")
    Observable<BaseListEntity<RuleEntity>> integralTermSet();

    //设置所有消息已读
    @GET("app/pushMessage/setAllRead")
    Observable<BaseResponse> setAllRead(
            @Query("userId") String userId,
            @Query("target") int target,
            @Query("businessType") int businessType);

    //帖子举报
    @POST("bbsReport/add")
    Observable<BaseResponse> bbsReport(@Body RequestBody params);

    //审核列表
    @POST("app/bbsPost/checkedList")
    Observable<BasePageEntity<BBSExamineEntity>> examineList(@Body RequestBody params);

    //获取话题列表
    @POST("app/bbsTopic/list")
    Observable<BasePageEntity<BBSTopicEntity>> getBBSTopicList(@Body RequestBody params);

    //获取评论子评论列表
    @POST("app/bbsComment/list")
    Observable<BasePageEntity<CommentEntity>> getCommentList(@Body RequestBody params);


}
