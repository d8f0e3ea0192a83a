/*
 * Declares the reporting endpoints of a logging backend as a Retrofit interface. Retrofit
 * generates the implementation, and each method sends one HTTP GET to api.php with a fixed mod and
 * ac pair taken from its annotation. Callers pass the event fields either as a map, which Retrofit
 * appends as query parameters, or as named @Query arguments. Most methods return an RxJava 2
 * Observable, so the Retrofit instance needs an RxJava 2 call adapter, and the request runs only
 * when something subscribes. getVideoDisplay returns a plain Call instead, while adReport and both
 * sendStart overloads return the raw ResponseBody unparsed.
 */
package com.ixdatia.datasdk.service;

import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path is relative, so the base URL given to Retrofit supplies the host and must end in a
 * slash for api.php to resolve under it.
 */
public interface TDLogService {

    /**
     * Interface fields are implicitly public static final, and this one is a compile-time
     * constant, which is what lets it be joined inside annotation values. Because of the trailing
     * question mark, mod and ac always come first in the query string, and Retrofit appends the
     * remaining parameters with ampersands.
     */
    String mVersion = "api.php?";

    //页面浏览量人气上报
    @GET(mVersion + "mod=daily_dance&ac=page_view")
    Observable<BaseModel<Object>> pageView(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=backstage")
    Observable<BaseModel<Object>> backstage(@Query("source") String source);


    /**
     * Each map entry becomes a query parameter using the value's toString. Retrofit throws
     * IllegalArgumentException if the map, any key or any value is null, so callers must remove
     * null entries before calling.
     */
    @GET(mVersion + "mod=daily_dance&ac=count_plush")
    Observable<BaseModel<Object>> addNotification(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=push_arrival")
    Observable<BaseModel<Object>> pushReceived(@QueryMap Map<String, Object> args);

    /**
     * Sends only a single action value under the emptylog module; growRecytea further down has the
     * same shape with a different ac.
     */
    @GET(mVersion + "mod=emptylog&ac=grow_downflo")
    Observable<BaseModel<Object>> growDownflo(@Query("action") String action);


    //视频点击
    @GET(mVersion + "mod=daily_dance&ac=video_click")
    Observable<BaseModel<Object>> videoClick(@QueryMap Map<String, Object> args);


    //关注点击
    @GET(mVersion + "mod=daily_dance&ac=follow_onclick")
    Observable<BaseModel<Object>> followClick(@QueryMap Map<String, Object> args);


    //评论点击
    @GET(mVersion + "mod=daily_dance&ac=comment_onclick")
    Observable<BaseModel<Object>> commentClick(@QueryMap Map<String, Object> args);

    //送花点击
    @GET(mVersion + "mod=daily_dance&ac=send_flower")
    Observable<BaseModel<Object>> sendFlowerClick(@QueryMap Map<String, Object> args);


    //点赞点击
    @GET(mVersion + "mod=emptylog&ac=like_onclick")
    Observable<BaseModel<Object>> sendlikeOnclick(@QueryMap Map<String, Object> args);


    //分享点击
    @GET(mVersion + "mod=emptylog&ac=share_onclick")
    Observable<BaseModel<Object>> shareClick(@QueryMap Map<String, Object> args);


    //通用上报
    @GET(mVersion + "mod=daily_dance&ac=event")
    Observable<BaseModel<Object>> reportEvent(@QueryMap Map<String, Object> args);

    /**
     * The request is issued again on every subscription, so subscribing twice reports the event
     * twice.
     */
    @GET(mVersion + "mod=emptylog&ac=grow_recytea")
    Observable<BaseModel<Object>> growRecytea(@Query("action") String action);

    // 列表上报
    @GET(mVersion + "mod=emptylog&ac=refresh")
    Observable<BaseModel<Object>> refreshList(@QueryMap Map<String, Object> args);


    @GET(mVersion + "mod=emptylog&ac=upload_error")
    Observable<BaseModel<Object>> uploadError(@QueryMap Map<String, Object> args);


    @GET(mVersion + "mod=emptylog&ac=show_template")
    Observable<BaseModel<Object>> showTemplate(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_buffer")
    Observable<BaseModel<Object>> add_play_buffer_log(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=play_error")
    Observable<BaseModel<Object>> send_Playing_Error(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=cdn_switch")
    Observable<BaseModel<Object>> send_cdn_switch(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=download_fail")
    Observable<BaseModel<Object>> add_downlaod_fail_log(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_display")
    Call<BaseModel<Object>> getVideoDisplay(@Query("vid") String channelType, @Query("source") String source, @Query("client_module") String url, @Query("suid") String time, @Query("pid") String pid);

    @GET(mVersion + "mod=emptylog&ac=discrad_shot")
    Observable<BaseModel<Object>> discradVideo(@Query("discon") String discon, @Query("disid") String disid);

    @GET(mVersion + "mod=emptylog&ac=obj_display")
    Observable<BaseModel<Object>> tinyVideoDisPlay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=obj_click")
    Observable<BaseModel<Object>> tinySongClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=retailers_display")
    Observable<BaseModel<Object>> retailersDisplay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=retailers_click")
    Observable<BaseModel<Object>> retailersClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=live_onclick")
    Observable<BaseModel<Object>> liveOnclick(@QueryMap Map<String, Object> args);

    /**
     * Overloads the map-based liveOnclick above and targets the same ac. Here the fields are
     * fixed, with the jsondata argument sent as suid.
     */
    @GET(mVersion + "mod=emptylog&ac=live_onclick")
    Observable<BaseModel<Object>> liveOnclick(@Query("source") String source, @Query("client_module") String url, @Query("suid") String jsondata);


    /**
     * The response data is typed as String here rather than Object, so the converter must be able
     * to read the server's data field as a string.
     */
    @GET(mVersion + "mod=emptylog&ac=live_duration")
    Observable<BaseModel<String>> liveDuration(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=image_error")
    Observable<BaseModel<Object>> imageError(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=sug_onclick")
    Observable<BaseModel<Object>> sendSug(@QueryMap Map<String, Object> args);

    /**
     * Targets the same video_display action as getVideoDisplay, but takes free-form map parameters
     * and returns an Observable.
     */
    @GET(mVersion + "mod=emptylog&ac=video_display")
    Observable<BaseModel<Object>> videoDisPlay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=fav_onclick")
    Observable<BaseModel<Object>> sendfavOnclick(@QueryMap Map<String, Object> args);

    //各个版块曝光率上报，
    @GET(mVersion + "mod=daily_dance&ac=element_show")
    Observable<BaseModel<Object>> reportElementShow(@QueryMap Map<String, Object> args);

    //各个版块点击率上报
    @GET(mVersion + "mod=daily_dance&ac=element_click")
    Observable<BaseModel<Object>> reportElementClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=search_onclick")
    Observable<BaseModel<Object>> send_searchResult_click(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=use_time")
    Observable<BaseModel<Object>> userTime(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_play_speed")
    Observable<BaseModel<Object>> playspeed(@QueryMap Map<String, Object> args);

    /**
     * Shares video_play_speed with playspeed above. It differs in taking a HashMapReplaceNull and
     * in typing the response data as String.
     */
    @GET(mVersion + "mod=emptylog&ac=video_play_speed")
    Observable<BaseModel<String>> videoPlaySpeed(@QueryMap HashMapReplaceNull<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=live_broadcast_play_speed")
    Observable<BaseModel<Object>> homeStudyTime(@QueryMap Map<String, Object> args);

    /**
     * The argument named jsondata is sent as the vid query parameter.
     */
    @GET(mVersion + "mod=daily_dance&ac=dic_info")
    Observable<BaseModel<Object>> sendChannelVid(@Query("vid") String jsondata);

    @GET(mVersion + "mod=daily_dance&ac=object_click")
    Observable<BaseModel<Object>> objectClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=object_display")
    Observable<BaseModel<Object>> objectDisPlay(@QueryMap Map<String, Object> args);

    //小程序跳转来源上报
    @GET(mVersion + "mod=emptylog&ac=from_liteapp")
    Observable<BaseModel<String>> sendfromLiteApp(@Query("liteapp_id") String liteappId, @Query("from_uuid") String from_uuid);

    @GET(mVersion + "mod=emptylog&ac=key_onclick")
    Observable<BaseModel<Object>> keyOnclick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=send_gift")
    Observable<BaseModel<Object>> sendGiftClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=user_display")
    Observable<BaseModel<Object>> userDisplay(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=user_click")
    Observable<BaseModel<Object>> userClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=key_display")
    Observable<BaseModel<Object>> keyDisplay(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=cdn_upload_speed")
    Observable<BaseModel<Object>> uploadCdnSpeed(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=cdn_download_speed")
    Observable<BaseModel<Object>> cdn_downdload_speed(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=live_display")
    Observable<BaseModel<Object>> liveDisplay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=comment_display")
    Observable<BaseModel<Object>> commentDisplay(@QueryMap Map<String, Object> args);

    /**
     * Like videoPlaySpeed, this takes a HashMapReplaceNull rather than a plain Map, and it types
     * the response data as String.
     */
    @GET(mVersion + "mod=emptylog&ac=download_onclick")
    Observable<BaseModel<String>> downloadOnclick(@QueryMap HashMapReplaceNull<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=ad_error")
    Observable<BaseModel<Object>> adError(@QueryMap Map<String, Object> args);

    /**
     * The map holds only String values, and the response is the raw ResponseBody, so no BaseModel
     * conversion happens. The caller must close the body or read it fully so the connection is
     * released.
     */
    @GET(mVersion + "mod=emptylog&ac=ad_report")
    Observable<ResponseBody> adReport(@QueryMap Map<String, String> args);

    /**
     * scene is a primitive int, so it can never be null and is always sent, as its decimal string.
     */
    @GET(mVersion + "mod=emptylog&ac=start")
    Observable<ResponseBody> sendStart(@Query("scene") int scene);


    @GET(mVersion + "mod=emptylog&ac=start")
    Observable<ResponseBody> sendStart(@Query("job_id") String jobId, @Query("scene") String scene, @Query("push_channel") String pushChannel, @Query("sdk") String sdk, @Query("sdk_channel") String oppoChannel, @Query("msg_id") String msgId, @Query("quick_diu") String quickDiu, @Query("start_json") String startJson);


    @GET(mVersion + "mod=emptylog&ac=down_onclick")
    Observable<BaseModel<Object>> sendDownOnclick(@QueryMap Map<String, Object> args);

    /**
     * Like the other map-based reports, this fails before any request is sent if the map contains
     * a null key or value.
     */
    @GET(mVersion + "mod=emptylog&ac=push_allow_open")
    Observable<BaseModel<Object>> pushAllowOpen(@QueryMap Map<String, Object> args);


}
