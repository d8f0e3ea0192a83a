// Stand-in for the QQ SDK's QzoneShare (com.tencent.connect.share): sharing to Qzone. A share with a
// target URL and a title is answered as sent (ret 0), one without as an error; answers on the main
// thread.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QzoneShare {
    public QzoneShare(Context context, QQToken token) {
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(params, listener);
    }

    static void answer(Bundle params, IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (params == null || TextUtils.isEmpty(params.getString("targetUrl")) || TextUtils.isEmpty(params.getString("title"))) {
            main.post(() -> listener.onError(new UiError(-6, "title and targetUrl are required", null)));
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(response));
    }
}
