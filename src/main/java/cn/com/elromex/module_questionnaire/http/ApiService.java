/*
 * Declares the Retrofit endpoints for the questionnaire module, each returning an RxJava
 * Observable: a POST with a request body for the paged list, a GET that takes the questionnaire id
 * as a query parameter and returns its questions, and a POST body that submits answers and gets
 * back a response with no typed data.
 */
package cn.com.elromex.module_questionnaire.http;

import cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDataEntity;
import cn.com.elromex.module_questionnaire.ui.list.QuestionnaireEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    //获取调查问卷列表
    @POST("survey/selectApp")
    Observable<BasePageEntity<QuestionnaireEntity>> getQuestionnaireList(@Body RequestBody requestBody);

    /**
     * 获取调查问卷详情
     */
    @GET("survey/selectSurveyApp")
    Observable<BaseResponse<QuestionnaireDataEntity>> getQuestionnaireDetail(@Query("id") String id);

    /**
     * 回答问卷
     */
    @POST("survey/submit")
    Observable<BaseResponse> addAnswer(@Body RequestBody requestBody);
}
