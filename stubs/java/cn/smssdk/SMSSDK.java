// Stand-in for MobTech's SMSSDK (cn.smssdk), which no registry serves: only the members that the app
// calls. No SMS gateway is here: a request for a valid number is answered as sent (afterEvent 2, -1,
// data false: no smart verification), a malformed one as an error (afterEvent 2, 0, the exception);
// the code itself is checked by the app's server.
package cn.smssdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    private static final int RESULT_COMPLETE = -1;
    private static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
        handler.onRegister();
    }

    public static synchronized void unregisterAllEventHandler() {
        List<EventHandler> old = new ArrayList<>(handlers);
        handlers.clear();
        for (EventHandler handler : old) {
            handler.onUnregister();
        }
    }

    public static void getVerificationCode(String zone, String phone) {
        new Thread(() -> {
            for (EventHandler handler : snapshot()) {
                handler.beforeEvent(EVENT_GET_VERIFICATION_CODE, zone + " " + phone);
            }
            boolean valid = !TextUtils.isEmpty(zone) && !TextUtils.isEmpty(phone) && phone.matches("[0-9]{5,15}");
            for (EventHandler handler : snapshot()) {
                if (valid) {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
                } else {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                            new IllegalArgumentException("invalid phone number: " + zone + " " + phone));
                }
            }
        }, "SMSSDK").start();
    }

    private static synchronized List<EventHandler> snapshot() {
        return new ArrayList<>(handlers);
    }
}
