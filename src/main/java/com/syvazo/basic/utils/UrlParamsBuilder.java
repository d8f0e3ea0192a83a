/*
 * Accumulates URL-encoded key=value pairs joined by "&". Pairs with an empty key or value are
 * skipped entirely.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * 构建url参数的工具类
 */
public class UrlParamsBuilder {
    public final StringBuffer params = new StringBuffer();

    /**
     * 参数添加 key=value的添加
     */
    public void addParam(String key, String value) {
        // The separator is added only when something was already appended and this pair will be
        // appended. addParam("q","a b") then addParam("n","1") yields "q=a+b&n=1".
        if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            params.append("&");
        }
        appendEncodedParam(key, value);
    }

    /**
     * Called directly, it appends without any "&" separator.
     */
    public final void appendEncodedParam(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (Exception ignore) {

        }
    }

    public String build() {
        return params.toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
