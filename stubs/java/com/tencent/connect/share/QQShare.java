// Stand-in for the QQ SDK's QQShare (com.tencent.connect.share): sharing to a QQ chat. A share with a
// target URL and a title is answered as sent (ret 0), one without as an error; answers on the main
// thread.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class QQShare {
    public QQShare(Context context, QQToken token) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        QzoneShare.answer(params, listener);
    }
}
