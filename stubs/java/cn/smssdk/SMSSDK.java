// Stand-in for MobTech's SMSSDK (cn.smssdk), which no registry serves: only the members that the app
// calls. The SMS service is the local server (stubs/server, its sms/send; the system property
// "daydance.smsUrl", else "daydance.baseUrl", else this machine's port 8765): it makes the code, sends
// it and later checks it at login. A code sent is answered as complete (afterEvent 2, -1, data false:
// no smart verification); a malformed number or a refused request as an error (afterEvent 2, 0, the
// exception).
package cn.smssdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
            Throwable error = null;
            if (TextUtils.isEmpty(zone) || TextUtils.isEmpty(phone) || !phone.matches("[0-9]{5,15}")) {
                error = new IllegalArgumentException("invalid phone number: " + zone + " " + phone);
            } else {
                try {
                    send(zone, phone);
                } catch (IOException e) {
                    error = e;
                }
            }
            for (EventHandler handler : snapshot()) {
                if (error == null) {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
                } else {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error);
                }
            }
        }, "SMSSDK").start();
    }

    /** Asks the SMS service to send a code to the phone; an answer other than code 0 is an error. */
    private static void send(String zone, String phone) throws IOException {
        String base = System.getProperty("daydance.smsUrl", System.getProperty("daydance.baseUrl", "http://127.0.0.1:8765/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/sms/send").openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("zone=" + URLEncoder.encode(zone, "UTF-8") + "&mobile=" + URLEncoder.encode(phone, "UTF-8"))
                        .getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder answer = new StringBuilder();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) != -1) answer.append(new String(buf, 0, n, StandardCharsets.UTF_8));
            }
            if (new JSONObject(answer.toString()).optInt("code", -1) != 0) {
                throw new IOException("code not sent: " + answer);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    private static synchronized List<EventHandler> snapshot() {
        return new ArrayList<>(handlers);
    }
}
