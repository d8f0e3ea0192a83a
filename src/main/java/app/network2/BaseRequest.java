/*
 * Shared plumbing for one RxJava request. It keeps the subscription's Disposable, adds it to an
 * optional DisposableHost when the request starts and removes it when the request ends or fails.
 * It turns errors into coded failures on an optional callback. Subclasses call start from
 * onSubscribe and handleError from onError.
 */
package app.network2;

import android.accounts.NetworkErrorException;

import com.syvazo.basic.utils.AppUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 创建请求的基类.
 */
public abstract class BaseRequest {

    public DisposableHost host;
    /**
     * 结果回调
     */
    public RequestCallbackAdapter callback;
    /**
     * 请求rxjava
     */
    public Disposable disposable;

    /**
     * Every subclass logs under the simple name of BaseSubscriber.
     */
    public static final String tag  = BaseSubscriber.class.getSimpleName();

    public Observable request;

    /**
     * Must run before detaching or handleError, since both remove the Disposable stored here; an
     * exception from onPreExecute is printed and does not stop registration.
     */
    public void start(Disposable d) {
        try {
            if (callback != null) {
                callback.onPreExecute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.disposable = d;
        attachDisposable();
    }

    public void detachDisposable() {
        if (host != null) host.removeDisposable(this.disposable);
    }

    public final void attachDisposable() {
        if (host != null) host.addDisposable(this.disposable);
    }

    /**
     * 请求错误回调执行
     */
    public void handleError(Throwable t) {
        if (host != null) host.removeDisposable(disposable);
        BaseModel model = new BaseModel();
        try {
            // Connection, timeout, network and unknown-host errors become code -2 with a common
            // resource message; anything else becomes code -3 with the message AppUtils derives. A
            // throwing callback is printed, not rethrown.
            if (t instanceof ConnectException || t instanceof TimeoutException
                    || t instanceof NetworkErrorException || t instanceof UnknownHostException) {
                model.setCode(-2);
                model.setMsg(GlobalApplication.getAppResources().getString(R.string.CommonException));
                if (callback != null) {
                    callback.onFailure(model.getMsg(), model.getCode());
                }
            } else {
                model.setCode(-3);
                model.setMsg(AppUtils.getErrorMessage(GlobalApplication.getAppContext(),t));
                if (callback != null) {
                    callback.onFailure(model.getMsg(), model.getCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(RequestCallbackAdapter l) {
        this.callback = l;
    }
}
