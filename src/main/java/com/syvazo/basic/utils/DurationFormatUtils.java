/*
 * Turns a millisecond count into a clock-style string: "HH:MM:SS" when there is at least one hour,
 * and "MM:SS" when the hour part is zero, because a leading "00:" is dropped.
 */
package com.syvazo.basic.utils;

public abstract class DurationFormatUtils {


	/**
	 * 根据指定的毫秒数获取时分秒
	 * <p>本函数返回的结果类似 影片时长</p>
	 * @param duration 毫秒
	 * @return 影片时长
	 */
	public static String formatDuration(int duration) {
		return formatDurationWithHours(duration, true);
	}

	/**
	 * 根据指定的毫秒数获取时分秒
	 * <p>本函数返回的结果类似 影片时长</p>
	 * @param duration 毫秒
	 * @param forceHours 是否单独计算小时
	 * @return 影片时长
	 */
	public static String formatDurationWithHours(int duration, boolean forceHours) {
		int h;
		int d;
		int s;
		// Whole seconds only; leftover milliseconds are truncated by integer division.
		int value = duration / 1000;
		String strDuration;
		if(forceHours){
			value = duration / 1000;
			d = value / 3600;
			// Here d holds hours, h minutes and s seconds. For 3,725,000 ms: value=3725, d=1,
			// h=(3725-3600)/60=2, s=5, giving "01:02:05".
			h = Math.round((value - d * 3600) / 60);
			s = Math.round(value - d * 3600 - h * 60);
		} else {
			d = 0;
			// With forceHours false, d stays 0 and every minute goes into h, so 3,725,000 ms gives
			// "62:05".
			h = Math.round(value / 60);
			s = Math.round(value - d * 3600 - h * 60);
		}

		if (d < 10) {
			strDuration = "0" + d + ":";
		}else {
			strDuration = d + ":";
		}
		// A zero hour part is removed entirely, so 125,000 ms yields "02:05" rather than
		// "00:02:05".
		if (!strDuration.equals("00:")) {
			strDuration = strDuration;
		}else {
			strDuration = "";
		}
		if (h < 10) {
			strDuration = strDuration + "0" + h +":";
		}else {
			strDuration = strDuration + h +":";
		}
		if (s < 10){
			strDuration = strDuration + "0" + s;
		}else {
			strDuration = strDuration + s;
		}
		return strDuration;
	}

}
