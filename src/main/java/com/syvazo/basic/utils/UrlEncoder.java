/*
 * URL-encodes text in form encoding, so "a b&c" becomes "a+b%26c", returning "" for null or empty
 * input or when encoding fails.
 */
package com.syvazo.basic.utils;

import java.net.URLEncoder;

/**
 * URL编码
 */

public final class UrlEncoder {
    public static final UrlEncoder INSTANCE = new UrlEncoder();

    public static final String encodeUtf8(String text) {
        return encode(text, "UTF-8");
    }

    public static final String encode(String text, String charset) {
        String encoded = "";
        // Null text, empty text and an unsupported charset all yield "", so callers cannot tell
        // them apart.
        if (text != null && text.length() != 0) {
            try {
                encoded = URLEncoder.encode(text, charset);
            } catch (Exception e) {
                // 编码失败时返回空字符串
            }
        }
        return encoded;
    }
}
