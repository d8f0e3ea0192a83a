/*
 * Obtains an OAID in two independent ways and persists any non-empty result through
 * OaidStorage.saveOaid, where DeviceInfo.getOaid reads it. The first way registers this object as
 * the listener in MdidSdkHelper.InitSdk, which later answers through OnSupport. The second runs
 * AdvertisingIdClient on a dedicated thread. Callers must call initMdidSdk or logInitResult, and
 * start advertisingIdThread, before either way produces a value.
 */
package apm.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.app.GlobalApplication;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public class OaidFetcher implements IIdentifierListener {

    @Override
    public void OnSupport(boolean b, IdSupplier supplier) {
        // An id is saved only when the support flag is true and the id is non-empty, so an earlier
        // stored OAID is never overwritten with an empty one.
        if (supplier == null) {
            return;
        }

        String id = supplier.getOAID();
        if (b && !TextUtils.isEmpty(id)) {
            OaidStorage.saveOaid(id);
        }
    }

    public final int initMdidSdk(Context context) {
        // Passes this object as the listener, so the SDK's answer comes back through OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public void logInitResult(Context context) {
        System.currentTimeMillis();
        int resultInit = initMdidSdk(context);
        System.currentTimeMillis();
        String ss = "";
        // Maps each known return code to a fixed log message, with 0 meaning success and any other
        // code logged as "UnKnown". The result is only logged, not returned.
        if (resultInit == 1008612) {
            ss = "不支持的设备";
        } else if (resultInit == 1008613) {
            ss = "加载配置文件出错";
        } else if (resultInit == 1008611) {
            ss = "不支持的设备厂商";
        } else if (resultInit == 1008614) {
            ss = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
        } else if (resultInit == 1008615) {
            ss = "反射调用出错";
        } else if (resultInit == 0) {
            ss = "成功";
        } else {
            ss = "UnKnown";
        }
        AppLogger.infoWithTag(getClass().getSimpleName(), "return value: " + resultInit +
                ",msg:" + ss);
    }

    /**
     * One Thread instance per OaidFetcher. Java lets a Thread start only once, so a second start()
     * throws IllegalThreadStateException.
     */
    public Thread advertisingIdThread = new Thread() {
        @Override
        public void run() {
            try {
                AppLogger.infoWithTag(getClass().getSimpleName(), "getAdvertisingIdInfo ");
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(GlobalApplication.getAppContext());
                if (info != null) {
                    AppLogger.infoWithTag(getClass().getSimpleName(), "getAdvertisingIdInfo info.id: " + info.getId());
                    // OAID
                    if (!TextUtils.isEmpty(info.getId())){
                        OaidStorage.saveOaid(info.getId());
                    }
                } else {
                    AppLogger.infoWithTag(getClass().getSimpleName(), "getAdvertisingIdInfo info null ");

                }
            } catch (Exception e) {
                AppLogger.infoWithTag(getClass().getSimpleName(), "getAdvertisingIdInfo Exception: " + e);
            }
        }
    };
}
