// Stand-in for FlyVerify's OperationCallback: the answer of preVerify and verify.
package cn.fly.verify.common.callback;

import cn.fly.verify.common.exception.VerifyException;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(VerifyException e);
}
