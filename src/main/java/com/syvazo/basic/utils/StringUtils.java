/*
 * Stateless string helpers used across the app. They build URLs by adding the image host or signed
 * query parameters from ApiRequester, parse numbers with 0 as the fallback, and shorten counts
 * with the 万 and 亿 units. They also format millisecond durations and clean text by unescaping,
 * stripping punctuation or escaping stray percent signs. Most of them return empty or null input
 * unchanged or map it to "" or "0".
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.network2.ApiRequester;
import app.network2.ServerConfig;
import config.ConfigAccessor;

public abstract class StringUtils {

    public static final String TAG = "c2";

    /**
     * Relative paths get the configured image domain, falling back to ServerConfig.imageHost when
     * that is empty. Paths already carrying one of the ServerConfig prefixes are returned as
     * given.
     */
    public static String addApiHostPrefix(String urlPath) {
        String result = urlPath;

        if (!TextUtils.isEmpty(urlPath)) {
            if (!urlPath.contains(ServerConfig.httpPrefix) && !urlPath.startsWith(ServerConfig.httpsPrefix)) {
                String imgDomain = ConfigAccessor.instance.getImgDomain();
                if (TextUtils.isEmpty(imgDomain)) {
                    result = ServerConfig.imageHost + urlPath;
                } else {
                    result = imgDomain + urlPath;
                }
            } else {
                result = urlPath;
            }
        }

        return result;
    }

    /**
     * 在url上添加queryParams，追加到url后面
     *
     * @param url         原始url
     * @param queryParams 要追加的query param
     * @return 追加上公共参数的完整url
     */
    public static String appendCommonParams(String url, String queryParams) {
        // A non-empty queryParams gets a trailing "&" so the signed query can follow directly. For
        // example, "a.com/x" with "k=1" becomes "a.com/x?k=1&" plus the signed query.
        if (TextUtils.isEmpty(queryParams)) {
            queryParams = "";
        } else {
            queryParams = queryParams + "&";
        }
        // An existing "?" means the URL already has a query, so the new part is joined with "&"
        // instead.
        if (url.contains("?")) {
            url = url + "&" + queryParams + ApiRequester.buildSignedQuery();
        } else {
            url = url + "?" + queryParams + ApiRequester.buildSignedQuery();
        }
        return url;
    }

    /**
     * 在url上添加source和client_module参数，追加到url后面
     *
     * @param url            原始url
     * @param source         来源标识
     * @param client_module  客户端模块
     * @return 追加上公共参数的完整url
     */
    public static String appendSourceParams(String url, String source, String client_module) {
        if (url.contains("?")) {
            url = url + "&source=" + source + "&client_module=" + client_module + "&" + ApiRequester.buildSignedQuery();
        } else {
            url = url + "?source=" + source + "&client_module=" + client_module + "&" + ApiRequester.buildSignedQuery();
        }
        return url;
    }

    /**
     * Unlike appendCommonParams, nothing follows, so the result ends with a separator. For
     * example, "a?b=1" with "c=2" gives "a?b=1&c=2&", and with empty params gives "a?b=1&".
     */
    public static String appendQueryPrefix(String url, String queryParams) {

        if (url == null) return "";

        if (TextUtils.isEmpty(queryParams)) {
            queryParams = "";
        } else {
            queryParams = queryParams + "&";
        }
        if (url.contains("?")) {
            url = url + "&" + queryParams;
        } else {
            url = url + "?" + queryParams;
        }
        return url;
    }


    /**
     * Returns 0 both for empty input and for text that is not an int, such as "12a" or values
     * beyond the int range, so 0 does not tell a failure from a real zero.
     */
    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static long parseLongSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        long result = 0;
        try {
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatCountShort(String num) {
        return formatCountShortWith(num, true);
    }

    /**
     * Shortens a count string with 万 (10^4) or 亿 (10^8), truncating rather than rounding. Values
     * below 10000 are returned exactly as passed, so "0123" stays "0123".
     */
    public static String formatCountShortWith(String num, boolean keepIntWhenHuge) {

        if (TextUtils.isEmpty(num) || "null".equals(num)) {
            return "0";
        }

        try {
            long originalNum = Long.valueOf(num);

            if (originalNum < 10000) {
                return num;
            } else if (originalNum > 100000000) {
                // For example, 150,000,000 gives 1.5 and so "1.5亿", while 200,000,000 gives 2.0
                // and so "2亿". Exactly 100,000,000 is not greater than the bound and lands in the
                // 万 branch as "10000万".
                double shortNum = BigDecimal.valueOf(originalNum / 100000000d).setScale(1, RoundingMode.DOWN).doubleValue();
                if (("" + shortNum).endsWith(".0")) {
                    return ("" + shortNum).replace(".0", "") + "亿";
                }
                return shortNum + "亿";
            } else {
                double shortNum = originalNum / 10000d;
                BigDecimal bigDecimal = BigDecimal.valueOf(shortNum);
                // For example, 123,456 gives 12.3456, which becomes 12.3 and so "12.3万". 1,234,567
                // gives 123.4567, which with keepIntWhenHuge becomes 123 and so "123万", or
                // "123.4万" when keepIntWhenHuge is false.
                if (shortNum < 100 || !keepIntWhenHuge) {
                    bigDecimal = bigDecimal.setScale(1, RoundingMode.DOWN);
                } else {
                    //大于1000k时只显示整数
                    bigDecimal = bigDecimal.setScale(0, RoundingMode.DOWN);
                }

                String res = ("" + bigDecimal.doubleValue()).replace(".0", "");
                return res + "万";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Reached for text that Long.valueOf rejects, such as decimals or numbers too large
            // for a long; the fallback only cuts digits by length.
            return formatWanUnit(num);
        }
    }

    /**
     * Treats the last four characters as the 万 fraction and keeps only the first of them. For
     * example, "123456" gives "12.3万", and strings of four or fewer characters are unchanged.
     */
    public static String formatWanUnit(String num) {

        if (TextUtils.isEmpty(num)) {
            return "0";
        }

        try {
            if (num.length() > 4) {
                num = num.substring(0, num.length() - 4) + "." + num.charAt(num.length() - 4) + "万";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public static boolean isNullOrEmptyText(String tempText) {
        boolean isNull = false;
        // The literal text "null", in any letter case, is treated as empty, as server values often
        // arrive that way.
        if (tempText == null || tempText.length() == 0 || tempText.equalsIgnoreCase("null")) {
            isNull = true;
        }
        return isNull;
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Any text starting with "http" passes, so the "https" test never changes the outcome.
        return url.startsWith("http") || url.startsWith("https") ? true : false;
    }

    public static boolean isNotEmptyText(String originaltext) {
        return !isNullOrEmptyText(originaltext);
    }

    /**
     * 手机号校验
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Only the length is checked (8 to 11 characters); the characters themselves are not
        // checked as digits.
        if (TextUtils.isEmpty(phoneNumber) || (phoneNumber.length() < 8 || phoneNumber.length() > 11)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * join list
     */
    public static String joinList(List<String> stringList, String separator) {
        if (stringList == null || stringList.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The separator goes only between items, so a one-item list yields that item alone.
        for (int i = 0; i < stringList.size(); i++) {
            sb.append(stringList.get(i));
            if (i < stringList.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * 将\n普通字符换成换行符
     */
    public static String unescapeNewline(String content) {
        return content.replace("\\n", "\n");
    }

    /**
     * 毫秒转时分秒
     *
     * @param duration 毫秒
     * @return 时间字符串
     */
    public static String formatTime(long duration) {
        return formatTimeWithHours(duration, false);
    }

    /**
     * 毫秒转时分秒
     *
     * @param duration   毫秒
     * @param forceHours 是否使用带单位的格式(h/min/s)
     * @return 时间字符串
     */
    public static String formatTimeWithHours(long duration, boolean forceHours) {
        // The sign is kept aside and applied to the text, so the arithmetic below works on the
        // absolute whole seconds, with milliseconds truncated.
        boolean isNegative = duration < 0;
        duration = Math.abs(duration) / 1000;
        int totalSeconds = (int) (duration % 60);
        int totalMinutes = (int) (duration / 60 % 60);
        int totalHours = (int) (duration / 3600);
        // Locale.US with pattern "00" gives two ASCII digits with a leading zero whatever the
        // device locale is.
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        df.applyPattern("00");
        // For example, 3,725,000 ms gives "1h02min", dropping seconds, and 125,000 ms gives
        // "2min". Without forceHours they give "1:02:05" and "2:05", and -5,000 ms gives "-0:05".
        if (forceHours) {
            if (totalHours > 0) {
                return (isNegative ? "-" : "") + totalHours + "h" + df.format(totalMinutes) + "min";
            } else if (totalMinutes > 0) {
                return (isNegative ? "-" : "") + totalMinutes + "min";
            } else {
                return (isNegative ? "-" : "") + totalSeconds + "s";
            }
        } else {
            if (totalHours > 0) {
                return (isNegative ? "-" : "") + totalHours + ":" + df.format(totalMinutes) + ":" + df.format(totalSeconds);
            } else {
                return (isNegative ? "-" : "") + totalMinutes + ":" + df.format(totalSeconds);
            }
        }
    }

    public static String stripPlusPrefix(String str) {

        if (TextUtils.isEmpty(str)) {
            return "";
        }

        // Once the string starts with "+", every "+" in it is removed, not only the first; for
        // example, "+86+1" becomes "861".
        if (str.startsWith("+")) {
            str = str.replace("+", "");
        }

        AppLogger.debugWithTag(TAG, "str :" + str);

        return str;
    }

    public static String unescapeHtml(String strHtml) {

        if (!TextUtils.isEmpty(strHtml)) {
            // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
            strHtml = strHtml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
        }
        return strHtml;
    }

    public static String replaceLargeWithSmall(String strUrl) {
        if (!TextUtils.isEmpty(strUrl)) {
            // replaceAll takes a regex, but "_large" has no special characters, so every literal
            // occurrence is replaced.
            strUrl = strUrl.replaceAll("_large", "_small");
        }
        return strUrl;
    }

    /**
     * 去除空白、换行和常见的中英文标点
     */
    public static String removeWhitespace(String strText) {

        if (strText == null) return strText;

        // Removes spaces, common ASCII and full-width punctuation, quotes and no-break spaces
        // anywhere in the text, then trims the ends. Ideographic spaces, newlines and carriage
        // returns are then stripped throughout, while tabs survive unless they are at either end.
        return strText.replaceAll("[ ,\\.?!\uff0c\u3002\uff01\uff1f\u3000'\":;\u00a0]", "").trim()
                .replaceAll("\u3000", "")
                .replaceAll("\n", "")
                .replaceAll("\r", "");
    }

    /**
     * 将未编码的%转义为%25
     */
    public static String escapePercent(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // A "%" not followed by two hex digits becomes "%25", so "50%" gives "50%25" while an
        // existing escape such as "%20" is left intact.
        return input.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
    }
}
