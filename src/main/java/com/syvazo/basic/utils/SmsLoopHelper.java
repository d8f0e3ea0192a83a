package com.syvazo.basic.utils;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * 根据短信集合列表, 获取下一条短信模板类型, 决定下一条短信内容
 */
public abstract class SmsLoopHelper {
    /**
     * Returns the loop's first type and stores the loop reversed. With two types the result
     * alternates: "1,2" returns "1" and stores "2,1".
     */
    public static String nextSmsLoopType(Context context) {
        String smsType = "2";
        List loopList = AppPreferences.getSmsLoop(context);
        if (loopList != null && loopList.size() > 0) {
            smsType = ((String) loopList.get(0)).replaceAll(" ", "");
            AppPreferences.setLastSmsType(context, smsType);
            Collections.reverse(loopList);
            AppPreferences.setSmsLoop(context, loopList.toString().replaceAll("\\[", "").replaceAll("]", "").replace(" ", ""));
        }
        return smsType;
    }
}
