// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves: only the
// members that the app calls. initialize() registers this device and hands its client id back through
// the GTIntentService that the manifest declares, as the push service does on a phone. A pass-through
// message from the push server reaches this device only when a test sends one (receive, not part of
// the SDK), and only once the device is registered.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<?> pushActivity;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers the device; the client id reaches the app's GTIntentService on the main thread. */
    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (clientId == null) {
            clientId = deviceClientId(app);
        }
        final String cid = clientId;
        dispatch(app, service -> {
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, cid);
            service.onReceiveOnlineState(app, true);
        });
    }

    public void setGuardOptions(Context context, boolean guardEnabled, boolean awakeEnabled) {
    }

    /** Null until initialize() has registered the device. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** Sends the action's feedback for a message; false before registration or without a task id. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (clientId == null || TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)) {
            return false;
        }
        Context app = context.getApplicationContext();
        FeedbackCmdMessage result = new FeedbackCmdMessage(app.getPackageName(), clientId, taskId,
                String.valueOf(actionId), "0", System.currentTimeMillis());
        dispatch(app, service -> service.onReceiveCommandResult(app, result));
        return true;
    }

    /** For tests: a pass-through message that the push server sends to this registered device. */
    public void receive(Context context, GTTransmitMessage message) {
        if (clientId == null) {
            return;
        }
        Context app = context.getApplicationContext();
        dispatch(app, service -> service.onReceiveMessageData(app, message));
    }

    /** Called by the app through reflection: the activity that opens notifications. */
    private void registerPushActivity(Context context, Class<?> activity) {
        this.pushActivity = activity;
    }

    private interface Call {
        void on(GTIntentService service);
    }

    /** Delivers to every GTIntentService subclass declared in the manifest. */
    private static void dispatch(Context context, Call call) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (services == null) {
            return;
        }
        for (ServiceInfo info : services) {
            final Class<?> type;
            try {
                type = Class.forName(info.name, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!GTIntentService.class.isAssignableFrom(type)) {
                continue;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    call.on((GTIntentService) type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** 32 hex digits from the device's ANDROID_ID and the package: one id per app and device. */
    private static String deviceClientId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + "/" + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
