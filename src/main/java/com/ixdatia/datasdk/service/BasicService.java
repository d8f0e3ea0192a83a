package com.ixdatia.datasdk.service;

import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.CourseDataModel;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.ixdatia.datasdk.model.EvaluationResult;
import com.ixdatia.datasdk.model.FilterCategory;
import com.ixdatia.datasdk.model.FreeSeven;
import com.ixdatia.datasdk.model.HomeIndex;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.ixdatia.datasdk.model.TopicIndex;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's server, on Constants.getBaseUrl(). Every answer is a BaseModel envelope; the common
 * query parameters (token, uid ...) are added by the client's interceptor, and calls marked
 * "user" answer code 2 without a valid token.
 */
public interface BasicService {

    @GET("app/config")
    Observable<BaseModel<ConfigModel>> requestAppConfig(@Query("device_id") String deviceId);

    @GET("app/release")
    Observable<BaseModel<ReleaseInfo>> getReleaseInfo(@Query("type") String type);

    @GET("evaluation/config")
    Observable<BaseModel<EvaluationConfig>> getEvaluationConfig();

    /**
     * body: the chosen answers as a JSON array.
     */
    @POST("evaluation/submit")
    Observable<BaseModel<EvaluationResult>> submitEvaluation(@Body RequestBody body);

    @GET("device/main")
    Observable<BaseModel<Object>> mainDevice();

    /**
     * Casting to a TV succeeded.
     */
    @GET("cast/report")
    Observable<BaseModel<Object>> reportLeboSuccess();

    @GET("home/index")
    Observable<BaseModel<HomeIndex>> getHomeIndex();

    /**
     * user: claims the free seven-day course for this user and returns it.
     */
    @GET("course/free")
    Observable<BaseModel<FreeSeven>> getFreeCourse();

    @GET("course/index")
    Observable<BaseModel<CourseDataModel>> getCourseIndex();

    @GET("topic/index")
    Observable<BaseModel<TopicIndex>> getTopicIndex();

    /** user: the courses the user has claimed. */
    @GET("user/courses")
    Observable<BaseModel<List<CourseData>>> getUserCourses();

    @GET("course/detail")
    Observable<BaseModel<CourseData>> getCourseDetail(@Query("id") String id);

    @GET("course/filter/options")
    Observable<BaseModel<List<FilterCategory>>> getFilterOptions();

    /**
     * params: param_name=tag id pairs of the filter options, plus optional endid/pagesize paging.
     */
    @GET("course/filter/list")
    Observable<BaseModel<List<CourseData>>> getFilterList(@QueryMap Map<String, String> params);

    @GET("user/code")
    Observable<BaseModel<Object>> getVerifyCode(@Query("mobile") String mobile);

    /**
     * params: mobile, code, type.
     */
    @FormUrlEncoded
    @POST("user/login/phone")
    Observable<BaseModel<Account>> loginByPhone(@FieldMap Map<String, Object> params);

    /**
     * params: token, op_token, operator of the carrier's one-key login.
     */
    @FormUrlEncoded
    @POST("user/login/onekey")
    Single<BaseModel<Account>> loginByOnePhone(@FieldMap Map<String, Object> params);

    /**
     * Social login (type "1" WeChat, "2" QQ) with the user's id at that service.
     */
    @FormUrlEncoded
    @POST("user/login/social")
    Observable<BaseModel<Account>> loginNew(@Field("type") String type, @Field("openid") String openid,
                                            @Field("mobile") String mobile, @Field("code") String code,
                                            @Field("sign") String sign, @Field("name") String name,
                                            @Field("avatar") String avatar, @Field("unionid") String unionid);

    /**
     * user: changes the given profile fields (age, gender, name ...) and returns the account.
     */
    @FormUrlEncoded
    @POST("user/profile")
    Observable<BaseModel<Account>> changeProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseModel<Object>> sendFeedback(@Field("content") String content);

    /**
     * params: ac (share / share_fail), vid, tid, utm_* of a finished share.
     */
    @GET("share/callback")
    Observable<BaseModel<Object>> shareCallback(@QueryMap Map<String, Object> params);

    @GET("share/success")
    Observable<BaseModel<Object>> shareSuccessSum(@Query("share_id") String shareId);

    @Multipart
    @POST("log/upload")
    Observable<BaseModel<Object>> uploadLog(@Part List<MultipartBody.Part> parts);

    @GET("video/playurl")
    Observable<BaseModel<DefinitionModel>> getNewPlayUrlList(@Query("vid") String vid);

    @GET("video/watch")
    Observable<BaseModel<Object>> watchPersonNum(@Query("vid") String vid);
}
