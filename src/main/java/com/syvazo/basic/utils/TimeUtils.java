/*
 * Formats and parses local date-time strings with SimpleDateFormat in the default time zone,
 * creating a new formatter on each call. getEncodedNow calls getNowString, which calls formatDate,
 * which calls formatMillis with the public dateTimePattern. parseDateTime reads that same pattern
 * back, so changing dateTimePattern affects both directions. Most methods return "" or 0 on empty
 * input or failure instead of throwing.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeUtils {

    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String datePattern = "yyyy-MM-dd";

    public static String getTodayDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getCurrentHour() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        // "HH" is the 0–23 hour, so "09" parses to 9.
        int currentHr = Integer.parseInt(formatter.format(new Date()));
        return currentHr;
    }

    /**
     * 当前时间的日期时间字符串.
     */
    public static String getNowString() {
        return formatDate(new Date());
    }

    /**
     * 把毫秒转换为日期时间字符串
     */
    public static String formatMillis(long millis) {
        // Zero or negative millis give "" instead of a 1970 date.
        if (millis > 0) {
            final SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
            return sdf.format(new Date(millis));
        } else {
            return "";
        }
    }

    /**
     * 把一个日期转换为日期时间字符串
     */
    public static String formatDate(Date date) {
        return formatMillis(date.getTime());
    }

    /**
     * Formats the current date with {@code localePattern} and the default time zone.
     */
    public static String formatNow(String localePattern) {
        if (TextUtils.isEmpty(localePattern)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(localePattern);
            return sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getEncodedNow() {
        try {
            // URL encoding turns the space into "+" and each colon into "%3A", giving the form
            // "yyyy-MM-dd+HH%3Amm%3Ass".
            return URLEncoder.encode(getNowString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long parseDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
            // A parse failure returns 0, the same value as empty input.
            return sdf.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isToday(long millis) {
        // Compares against the current day in the device's default time zone.
        return DateUtils.isToday(millis);
    }
}
