/*
 * Clears references that InputMethodManager keeps to views belonging to a given context, so they
 * can be garbage-collected. For each of four field names it looks the field up by reflection on
 * the manager's runtime class. When that field holds a View whose getContext() is the very context
 * passed in, it sets the field to null. Missing fields and reflection errors are handled per name,
 * so one failure does not stop the remaining names.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 处理虚拟键盘弹框导致的内存泄露
 */

public abstract class InputMethodUtils {

    public static void clearInputMethodLeaks(Context context) {
        if (context ==null) {
            return;
        }
        // The manager comes from the application context, but matching below is by identity
        // against the context passed in.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] arr = new String[]{"mCurRootView","mServedView", "mNextServedView", "mLastSrvView"};
        for (String param : arr) {
            Field f = null;
            try {
                // 获取Field对象
                try {
                    // getDeclaredField searches only the exact runtime class, not superclasses; a
                    // name not found there gives null and is skipped.
                    f = imm.getClass().getDeclaredField(param);
                } catch (NoSuchFieldException e) {
                    f = null;
                }
                // 获取对象的属性
                if (f != null) {
                    // Needed to read and write non-public fields; if the platform refuses, the
                    // outer Throwable handler skips that name.
                    if (!f.isAccessible()) {
                        f.setAccessible(true);
                    }
                    Object obj = null;
                    try {
                        // 获取旧的属性值
                        obj = f.get(imm);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (obj != null) {
                        if (obj instanceof View) {
                            // 清除旧的、已经获得焦点的View
                            View v = (View) obj;
                            // Identity comparison: a view whose context only wraps the target
                            // context does not match and is left alone.
                            if (v.getContext() == context) { //被InputMethodManager持有引用的context是想要目标销毁的
                                try {
                                    f.set(imm, null); // 置空，破坏掉path to gc节点
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
