/*
 * Holds a generic envelope exchanged with the H5 page: action selects the case handled in
 * WebViewActionHandler, and data holds a payload of type T. The static fromJson methods turn a
 * JSON string into an envelope whose data has a fixed payload type, and toJson turns an envelope
 * back into a string, both through JsonHelper. The nested classes are payload shapes.
 */
package com.syvazo.daydance.activity.webview;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * WebView 与 H5 交互的回调数据包装类
 */
public class WebCallBack<T> {
    public int action;
    public int datatype;
    /**
     * This default success code stays in every reply unless a handler overwrites it.
     */
    public int code = 200;
    public int callbackId;
    public String extra;
    /**
     * Its runtime type depends on how the envelope was parsed. WebViewActionHandler casts it to
     * LinkedTreeMap, so envelopes sent to that handler come from fromJsonToCommon, and the handler
     * later overwrites data with a JSON string.
     */
    public T data;
    public String msg;

    public WebCallBack() {
    }

    public static WebCallBack fromJsonDataShare(String json) {
        // The anonymous TypeToken subclass captures the full generic type WebCallBack<DataShare>,
        // which erasure would otherwise lose, so the parser is told which class data must become.
        Type type = new TypeToken<WebCallBack<DataShare>>() {
        }.getType();
        return JsonHelper.getInstance().fromJson(json, type);
    }

    public static WebCallBack fromJsonLocation(String json) {
        Type type = new TypeToken<WebCallBack<LocationSign>>() {
        }.getType();
        return JsonHelper.getInstance().fromJson(json, type);
    }

    public static WebCallBack<LinkedTreeMap> fromJsonToCommon(String json){
        // Uses the same pattern with LinkedTreeMap, which leaves data as a key-value map of the
        // JSON object.
        Type type = new TypeToken<WebCallBack<LinkedTreeMap>>() {
        }.getType();
        return JsonHelper.getInstance().fromJson(json, type);
    }

    /**
     * Serializes the whole envelope, including whatever data currently holds.
     */
    public static String toJson(WebCallBack object) {
        return JsonHelper.getInstance().toJson(object);
    }

    /**
     * The payload shapes below hold only public fields and no logic.
     */
    public static class RequestData {
        public String url;
        public String method;
        public String callbackId;
        public Object header;
        public Object params;
        public Object data;
    }

    public static class SystemInfo {
        public String diu;
        public String model;
        public String version;
        public String guid;
        public String width;
        public String height;
        public String statusBarHeight;
        public String anon_id;
        public String brand;
        public String debug;
        public String oaid;
        public String platform;
        public String system;
        public String city;
        public String province;
        public int navmode;
        public double lon;
        public double lat;
        public String parameters;
    }

    public static class PageTrackInfo {
        public String fmodule;
        public String fpage;
        public String cpage;
        public String f_vid;
        public String p_source;
    }

    public static class UserInfo {
        public String token;
        public String uid;
        public String city;
        public String province;
        public String name;
        public String sex;
        public String avatar;
    }

    public static class DataShare implements Serializable {
        public String scopeType;
        public int scene;
        public int ptype;
        public int timeline;
        public String ad_scene;
        public String imageData;
        public String text;
        public String title;
        public String desc;
        public String icon;
        public String page;
        public String template_id;
        public String link;
        public String pic;
        public String code;
        public String reserved;
        public String appid;
        public String direct;
        public String create_pic;
        public String type;
        public int installed;
        public int on;
        public int level;
        public String meta_name;
        public String sub_tab;
        public String tab;
        public String id;
        public int session;
        public int orientation;
    }

    public static class DownloadInfo {
        public String adv_icon;
        public String adv_desc;
        public String adv_title;
        public String download_link;
        public String pkg_name;
        public String statCtx;
    }

    public static class PayData {
        public int errCode;
        public int method;
        public String message;
    }

    public static class LocationSign{
        public int action;
        public String ext;
        public long interval;
    }
}
