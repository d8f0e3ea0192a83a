package com.ixdatia.datasdk.service;

import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import request.ListRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TDLogService {

    String mVersion = "api.php?";

    //页面浏览量人气上报
    @GET(mVersion + "mod=daily_dance&ac=page_view")
    ListRequest<BaseModel<Object>> pageView(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=backstage")
    ListRequest<BaseModel<Object>> backstage(@Query("source") String source);


    @GET(mVersion + "mod=daily_dance&ac=count_plush")
    ListRequest<BaseModel<Object>> addNotification(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=push_arrival")
    ListRequest<BaseModel<Object>> pushReceived(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=grow_downflo")
    ListRequest<BaseModel<Object>> growDownflo(@Query("action") String action);


    //视频点击
    @GET(mVersion + "mod=daily_dance&ac=video_click")
    ListRequest<BaseModel<Object>> videoClick(@QueryMap Map<String, Object> args);


    //关注点击
    @GET(mVersion + "mod=daily_dance&ac=follow_onclick")
    ListRequest<BaseModel<Object>> followClick(@QueryMap Map<String, Object> args);


    //评论点击
    @GET(mVersion + "mod=daily_dance&ac=comment_onclick")
    ListRequest<BaseModel<Object>> commentClick(@QueryMap Map<String, Object> args);

    //送花点击
    @GET(mVersion + "mod=daily_dance&ac=send_flower")
    ListRequest<BaseModel<Object>> sendFlowerClick(@QueryMap Map<String, Object> args);


    //点赞点击
    @GET(mVersion + "mod=emptylog&ac=like_onclick")
    ListRequest<BaseModel<Object>> sendlikeOnclick(@QueryMap Map<String, Object> args);


    //分享点击
    @GET(mVersion + "mod=emptylog&ac=share_onclick")
    ListRequest<BaseModel<Object>> shareClick(@QueryMap Map<String, Object> args);


    //通用上报
    @GET(mVersion + "mod=daily_dance&ac=event")
    ListRequest<BaseModel<Object>> reportEvent(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=grow_recytea")
    ListRequest<BaseModel<Object>> growRecytea(@Query("action") String action);

    // 列表上报
    @GET(mVersion + "mod=emptylog&ac=refresh")
    ListRequest<BaseModel<Object>> refreshList(@QueryMap Map<String, Object> args);


    @GET(mVersion + "mod=emptylog&ac=upload_error")
    ListRequest<BaseModel<Object>> uploadError(@QueryMap Map<String, Object> args);


    @GET(mVersion + "mod=emptylog&ac=show_template")
    ListRequest<BaseModel<Object>> showTemplate(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_buffer")
    ListRequest<BaseModel<Object>> add_play_buffer_log(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=play_error")
    ListRequest<BaseModel<Object>> send_Playing_Error(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=cdn_switch")
    ListRequest<BaseModel<Object>> send_cdn_switch(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=download_fail")
    ListRequest<BaseModel<Object>> add_downlaod_fail_log(@QueryMap Map<String, Object> args);

    /**
     * Same action as videoDisPlay, but this returns a plain Call. The query keys decide what is
     * sent, not the parameter names: channelType goes out as vid, url as client_module, and time
     * as suid.
     */
    @GET(mVersion + "mod=emptylog&ac=video_display")
    Call<BaseModel<Object>> getVideoDisplay(@Query("vid") String channelType, @Query("source") String source, @Query("client_module") String url, @Query("suid") String time, @Query("pid") String pid);

    @GET(mVersion + "mod=emptylog&ac=discrad_shot")
    ListRequest<BaseModel<Object>> discradVideo(@Query("discon") String discon, @Query("disid") String disid);

    @GET(mVersion + "mod=emptylog&ac=obj_display")
    ListRequest<BaseModel<Object>> tinyVideoDisPlay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=obj_click")
    ListRequest<BaseModel<Object>> tinySongClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=retailers_display")
    ListRequest<BaseModel<Object>> retailersDisplay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=retailers_click")
    ListRequest<BaseModel<Object>> retailersClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=live_onclick")
    ListRequest<BaseModel<Object>> liveOnclick(@QueryMap Map<String, Object> args);

    /**
     * Overload of the map-based liveOnclick on the same action. Here jsondata is sent under the
     * key suid.
     */
    @GET(mVersion + "mod=emptylog&ac=live_onclick")
    ListRequest<BaseModel<Object>> liveOnclick(@Query("source") String source, @Query("client_module") String url, @Query("suid") String jsondata);


    @GET(mVersion + "mod=emptylog&ac=live_duration")
    ListRequest<BaseModel<String>> liveDuration(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=image_error")
    ListRequest<BaseModel<Object>> imageError(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=sug_onclick")
    ListRequest<BaseModel<Object>> sendSug(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_display")
    ListRequest<BaseModel<Object>> videoDisPlay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=fav_onclick")
    ListRequest<BaseModel<Object>> sendfavOnclick(@QueryMap Map<String, Object> args);

    //各个版块曝光率上报，
    @GET(mVersion + "mod=daily_dance&ac=element_show")
    ListRequest<BaseModel<Object>> reportElementShow(@QueryMap Map<String, Object> args);

    //各个版块点击率上报
    @GET(mVersion + "mod=daily_dance&ac=element_click")
    ListRequest<BaseModel<Object>> reportElementClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=search_onclick")
    ListRequest<BaseModel<Object>> send_searchResult_click(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=use_time")
    ListRequest<BaseModel<Object>> userTime(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=video_play_speed")
    ListRequest<BaseModel<Object>> playspeed(@QueryMap Map<String, Object> args);

    /**
     * Same action as playspeed. This version takes a HashMapReplaceNull and declares a String
     * payload in its response model.
     */
    @GET(mVersion + "mod=emptylog&ac=video_play_speed")
    ListRequest<BaseModel<String>> videoPlaySpeed(@QueryMap HashMapReplaceNull<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=live_broadcast_play_speed")
    ListRequest<BaseModel<Object>> homeStudyTime(@QueryMap Map<String, Object> args);

    /**
     * The jsondata argument is sent under the key vid.
     */
    @GET(mVersion + "mod=daily_dance&ac=dic_info")
    ListRequest<BaseModel<Object>> sendChannelVid(@Query("vid") String jsondata);

    @GET(mVersion + "mod=daily_dance&ac=object_click")
    ListRequest<BaseModel<Object>> objectClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=object_display")
    ListRequest<BaseModel<Object>> objectDisPlay(@QueryMap Map<String, Object> args);

    //小程序跳转来源上报
    @GET(mVersion + "mod=emptylog&ac=from_liteapp")
    ListRequest<BaseModel<String>> sendfromLiteApp(@Query("liteapp_id") String liteappId, @Query("from_uuid") String from_uuid);

    @GET(mVersion + "mod=emptylog&ac=key_onclick")
    ListRequest<BaseModel<Object>> keyOnclick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=send_gift")
    ListRequest<BaseModel<Object>> sendGiftClick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=user_display")
    ListRequest<BaseModel<Object>> userDisplay(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=user_click")
    ListRequest<BaseModel<Object>> userClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=key_display")
    ListRequest<BaseModel<Object>> keyDisplay(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=emptylog&ac=cdn_upload_speed")
    ListRequest<BaseModel<Object>> uploadCdnSpeed(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=cdn_download_speed")
    ListRequest<BaseModel<Object>> cdn_downdload_speed(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=live_display")
    ListRequest<BaseModel<Object>> liveDisplay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=daily_dance&ac=comment_display")
    ListRequest<BaseModel<Object>> commentDisplay(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=download_onclick")
    ListRequest<BaseModel<String>> downloadOnclick(@QueryMap HashMapReplaceNull<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=ad_error")
    ListRequest<BaseModel<Object>> adError(@QueryMap Map<String, Object> args);

    /**
     * Values here are Strings, and the body comes back as a raw ResponseBody with no BaseModel
     * parsing.
     */
    @GET(mVersion + "mod=emptylog&ac=ad_report")
    ListRequest<ResponseBody> adReport(@QueryMap Map<String, String> args);

    /**
     * Both sendStart overloads hit the same action. This one sends only scene, as a number.
     */
    @GET(mVersion + "mod=emptylog&ac=start")
    ListRequest<ResponseBody> sendStart(@Query("scene") int scene);


    /**
     * oppoChannel is sent as sdk_channel. Any argument passed as null is left out of the query.
     */
    @GET(mVersion + "mod=emptylog&ac=start")
    ListRequest<ResponseBody> sendStart(@Query("job_id") String jobId, @Query("scene") String scene, @Query("push_channel") String pushChannel, @Query("sdk") String sdk, @Query("sdk_channel") String oppoChannel, @Query("msg_id") String msgId, @Query("quick_diu") String quickDiu, @Query("start_json") String startJson);


    @GET(mVersion + "mod=emptylog&ac=down_onclick")
    ListRequest<BaseModel<Object>> sendDownOnclick(@QueryMap Map<String, Object> args);

    @GET(mVersion + "mod=emptylog&ac=push_allow_open")
    ListRequest<BaseModel<Object>> pushAllowOpen(@QueryMap Map<String, Object> args);


}
