/*
 * Resolves a drawable name to its resource id in the activity's package. It returns 0 for a null
 * or empty name, and getIdentifier also returns 0 when no drawable has that name.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 类描述：资源文件
 */
public abstract class ResourceUtils {

    public static int getDrawableResId(Activity context, String drawable) {
        if (TextUtils.isEmpty(drawable)) {
            return 0;
        } else {
            return context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
        }
    }

}
