/*
 * RxJava Observer that turns each response model into callback calls. onSubscribe registers the
 * subscription through start, and onNext casts the item to BaseModel and dispatches on its code.
 * onError goes through handleError, and onComplete removes the subscription from the host. Each
 * non-success outcome is also sent to ApiManager.reportNetworkError with the stored request.
 */
package app.network2;

import android.content.Intent;
import android.text.TextUtils;

import apm.monitor.AppComponents;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultSubscriber extends BaseRequest implements Observer {

    /**
     * request is passed along with every error report from this subscriber.
     */
    public ResultSubscriber(DisposableHost host, Observable request) {
        this.host = host;
        this.request = request;
    }

    /**
     * Transport errors are reported with code -4 only when the network component enables error
     * reporting; the model-code failures below are reported without that check.
     */
    @Override
    public void onError(Throwable e) {
        AppLogger.infoWithTag(tag, "onError:" + e.getMessage());
        handleError(e);
        if(AppComponents.getNetworkComponent().isErrorReportEnabled())
            ApiManager.reportNetworkError(-4, e.getMessage(), request);
    }

    @Override
    public void onComplete() {
        AppLogger.infoWithTag(tag, "onComplete");
        detachDisposable();
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a BaseModel throws ClassCastException here; a null item reaches
        // handleModel and takes its null branch.
        BaseModel value = (BaseModel) o;
        handleModel(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        AppLogger.infoWithTag(tag, "onSubscribe");
        start(d);
    }

    public void handleModel(BaseModel value){
        AppLogger.infoWithTag(tag, "onNext");
        // The subscription is removed from the host on each item, before any branch runs.
        if (host != null) host.removeDisposable(disposable);
        // A null model is handled as code -1 with the generic error text.
        if (value == null) {
            value = new BaseModel();
            value.setCode(-1);
            value.setMsg(GlobalApplication.getAppResources().getString(R.string.OthersException));

            try {
                if (callback != null) {
                    //数据异常就反馈给监控错误信息
                    callback.onFailure(value.getMsg(), value.getCode());
                }
                // The report shares the try with the callback, so a callback that throws skips the
                // report; the same holds in each branch below.
                ApiManager.reportNetworkError(value.getCode(), value.getMsg(), request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Code 0 is success: the data goes to onSuccess, with end id, message and page size copied
        // into a new ResponseParams.
        if (value.getCode() == 0) {
            try {
                if (callback != null) {
                    ResponseCallback.ResponseParams extra = new ResponseCallback.ResponseParams();
                    extra.setEndId(value.getEndid());
                    extra.setMessage(value.getMsg());
                    extra.setPageSize(value.getPagesize());
                    // The param is copied only when it is a String; other types leave it null.
                    if(value.getParam()!=null && value.getParam() instanceof String){
                        extra.setParam(value.getParam().toString());
                    }
                    callback.onSuccess(value.getData(), extra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (value.getCode() == 1) {
            try {
                if (callback != null) {
                    callback.onFailure(value.getMsg(), value.getCode());
                }
                ApiManager.reportNetworkError(value.getCode(), value.getMsg(), request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (value.getCode() == 2) {
            //未登录
            try {
                // Code 2 sends a broadcast, logs the account out, shows the message, opens the
                // login page and then calls onLoginInvalid.
                Intent intent = new Intent("com.syvazo.daydance.logoutorlogout");
                GlobalApplication.getAppContext().sendBroadcast(intent);
                //处理基层未登录的逻辑
                AccountUtils.logout();
                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), value.getMsg());
                NavigationUtils.startLoginPage(GlobalApplication.getAppContext());
                if (callback != null) {
                    callback.onLoginInvalid(value.getMsg(), value.getCode());
                }
                ApiManager.reportNetworkError(value.getCode(), value.getMsg(), request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //其他异常
            try {
                // Any other code gets the generic message when its own is empty, and its data goes
                // along through onFailureWithResponse.
                if (TextUtils.isEmpty(value.getMsg())) {
                    value.setMsg(GlobalApplication.getAppResources().getString(R.string.OthersException));
                }
                if (callback != null) {
                    callback.onFailureWithResponse(value.getMsg(), value.getCode(), value.getData());
                }
                ApiManager.reportNetworkError(value.getCode(), value.getMsg(), request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
