package com.syvazo.basic.utils;

/**
 * 类描述：格式化时间工具类
 */
public abstract class TimeFormatUtils {

    /**
     * 格式化(已知的)时间为 mm:ss 或 HH:mm:ss
     *
     * @param allTime 已知的时间（s）
     * @return 格式化的时间
     */
    public static String formatTime(long allTime) {
        return formatTimeOptional(allTime, false);
    }

    /**
     * 小时为0时返回 mm:ss，否则为 HH:mm:ss 格式的时间
     *
     * @param allTime         已知的时间(s)
     * @param hourOptionalOne true 始终显示小时
     */
    public static String formatTimeOptional(long allTime, boolean hourOptionalOne) {
        // Whole days are dropped. For example, 90061 s (1 d 1 h 1 min 1 s) gives "01:01:01".
        long time = allTime % 86400;
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = (time % 3600) % 60;

        String formatHours = hours < 10 ? "0" + hours : hours + "";
        String formatMinutes = minutes < 10 ? "0" + minutes : minutes + "";
        String formatSecond = seconds < 10 ? "0" + seconds : seconds + "";

        // Hours are left out only when they are zero and hourOptionalOne is false. For example,
        // 125 s gives "02:05".
        if ("00".equals(formatHours) && !hourOptionalOne){
            return formatMinutes + ":" +   formatSecond;
       }
        return formatHours + ":" + formatMinutes + ":" + formatSecond;
    }


}
