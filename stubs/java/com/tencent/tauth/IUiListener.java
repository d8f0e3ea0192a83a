// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth): the answer of a login, share or query.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
