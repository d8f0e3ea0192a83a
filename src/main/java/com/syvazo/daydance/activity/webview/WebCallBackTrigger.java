/*
 * Pairs an event number with data to push to the page, and toJson serializes the object whole;
 * OnJsCallBack is a one-method listener that receives an int.
 */
package com.syvazo.daydance.activity.webview;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

/**
 * WebView 向 H5 主动推送事件的包装类
 */
public class WebCallBackTrigger<T> {
    public int event;
    public T data;

    public interface OnJsCallBack {
        void event(int data);
    }

    public static String toJson(WebCallBackTrigger object) {
        return JsonHelper.getInstance().toJson(object);
    }
}
