/*
 * Base for handlers that carry out an action requested by page script: doAction reads a
 * WebCallBack and answers through H5ActionCallBack, and onDestroy releases what the handler holds.
 */
package com.syvazo.daydance.activity.webview;

import android.content.Context;

/**
 * WebJs交互抽出action处理基类，只需要获取WebCallBack数据做相应的传递以及处理
 */

public abstract class BaseActionHandler {
    public Context mContext;

    public BaseActionHandler(Context context) {
        mContext = context;
    }

    public interface H5ActionCallBack {
        void onSuccess(WebCallBack callBack);

        void onFail(WebCallBack callBack);
    }

    public abstract void doAction(final WebCallBack webCallBack, final H5ActionCallBack actionCallBack);

    public abstract void onDestroy();


}
