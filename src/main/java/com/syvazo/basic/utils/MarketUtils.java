package com.syvazo.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 应用市场工具类
 */

public abstract class MarketUtils {

    /**
     * 创建一个应用市场intent
     *
     * @param pckgName 包名
     */
    public static  boolean openMarket(Context context, String pckgName, String marketPackageName) {
        try {
            if (TextUtils.isEmpty(pckgName)) {
                return false;
            }
            // The package name is concatenated as is, without URL encoding.
            Uri uri = Uri.parse("market://details?id=" + pckgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                // Restricts resolution to that store app; if it is not installed, startActivity
                // throws and the method returns false.
                intent.setPackage(marketPackageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
