package push;

import android.content.Context;
import android.text.TextUtils;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.activity.WebViewActivity;
import com.syvazo.daydance.xmpush.UMessageModel;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.network2.ApiManager;
import app.stats.EventReporter;

/**
 * Turns push payloads into UMessageModel and reports the push's life to the log server: its
 * arrival (push_arrival), the click on its notification (count_plush) and the click on a Umeng
 * message body (generic event).
 */
public final class PushStatReporter {

    public static final String TAG = "PushStatReporter";

    /**
     * The notify id of the message last made by createNotification. It is taken from the clock, so
     * a new message does not replace a notification that is still shown.
     */
    public static int notificationType = 0;

    private PushStatReporter() {
    }

    /**
     * Fills model from the JSON payload of a Getui transmit message and sets the notify id for it.
     * The model's own taskid and messgaeid are kept.
     */
    public static UMessageModel createNotification(Context context, UMessageModel model, String payload) {
        model = parseMessage(context, model, payload);
        model.pushChannel = "getui";
        notificationType = (int) System.currentTimeMillis();
        return model;
    }

    /**
     * Copies the payload's keys (named as the model's fields) into model. A key missing from the
     * payload leaves the field as it is; a payload that is not JSON leaves the model unfilled. The
     * page to open is WebViewActivity for an http(s) url and MainActivity otherwise (type "23"
     * carries a tab number in url).
     */
    public static UMessageModel parseMessage(Context context, UMessageModel model, String content) {
        if (model == null) {
            model = new UMessageModel();
        }
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                model.title = optString(json, "title", model.title);
                model.text = optString(json, "text", model.text);
                model.url = optString(json, "url", model.url);
                model.vid = optString(json, "vid", model.vid);
                model.type = optString(json, "type", model.type);
                model.tdpush_type = optString(json, "tdpush_type", model.tdpush_type);
                model.job_id = optString(json, "job_id", model.job_id);
                model.largeIcon = optString(json, "largeIcon", model.largeIcon);
                model.uid = optString(json, "uid", model.uid);
                model.suid = optString(json, "suid", model.suid);
                model.pid = optString(json, "pid", model.pid);
                model.cid = optString(json, "cid", model.cid);
                model.aid = optString(json, "aid", model.aid);
                model.name = optString(json, "name", model.name);
                model.mp3id = optString(json, "mp3id", model.mp3id);
                model.effect = optString(json, "effect", model.effect);
                model.tid = optString(json, "tid", model.tid);
                model.pic = optString(json, "pic", model.pic);
                model.pic_type = optString(json, "pic_type", model.pic_type);
                model.push_id = optString(json, "push_id", model.push_id);
                model.push_cate = optString(json, "push_cate", model.push_cate);
                model.push_mode = optString(json, "push_mode", model.push_mode);
                model.push_api = optString(json, "push_api", model.push_api);
                model.exercise_strategy = optString(json, "exercise_strategy", model.exercise_strategy);
                model.rsource = optString(json, "rsource", model.rsource);
                model.btype = optString(json, "btype", model.btype);
                model.push_json = optString(json, "push_json", model.push_json);
                model.sdk = optString(json, "sdk", model.sdk);
                model.sdk_channel = optString(json, "sdk_channel", model.sdk_channel);
                if (json.has("practice_flag")) {
                    model.practice_flag = json.optInt("practice_flag", 0);
                }
            } catch (JSONException e) {
                AppLogger.errorWithTag(TAG, "parseMessage: not JSON -- " + content);
            }
        }
        model.isnotify = true;
        if (model.url != null && (model.url.startsWith("http://") || model.url.startsWith("https://"))) {
            model.cls = WebViewActivity.class;
        } else {
            model.cls = MainActivity.class;
        }
        return model;
    }

    /**
     * JSON null counts as missing; a nested object or array is kept as its JSON text.
     */
    private static String optString(JSONObject json, String key, String fallback) {
        if (!json.has(key) || json.isNull(key)) {
            return fallback;
        }
        return json.optString(key);
    }

    /**
     * Reports a push as arrived (shown by this app, or shown by a vendor channel and seen at its
     * click). isClick is "0" here.
     */
    public static void reportPush(String type, String vid, String jobId, String isClick, String pushChannel,
                                  String pushId, String pushCate, String pushMode, String pushApi, String url,
                                  String pushType, String exerciseStrategy, String tdpushType, String sdk,
                                  String sdkChannel, String cid, String pushJson, String business) {
        Map<String, Object> map = buildParams(type, vid, jobId, isClick, pushChannel, pushId, pushCate, pushMode,
                pushApi, url, pushType, exerciseStrategy, tdpushType, sdk, sdkChannel, cid, pushJson, business);
        ApiManager.getInstance().request(null, ApiManager.getTDLogService().pushReceived(map), null);
    }

    /**
     * Reports that a push notification opened its page. isClick is "1" here.
     */
    public static void reportNotificationClick(String type, String vid, String jobId, String isClick, String pushChannel,
                                               String rsource, String pushId, String pushCate, String pushMode,
                                               String pushApi, String url, String pushType, String exerciseStrategy,
                                               String tdpushType, String sdk, String sdkChannel, String cid,
                                               String pushJson, String business) {
        Map<String, Object> map = buildParams(type, vid, jobId, isClick, pushChannel, pushId, pushCate, pushMode,
                pushApi, url, pushType, exerciseStrategy, tdpushType, sdk, sdkChannel, cid, pushJson, business);
        map.put("rsource", rsource);
        ApiManager.getInstance().request(null, ApiManager.getTDLogService().addNotification(map), null);
    }

    /**
     * Reports the click on a Umeng message. An empty body sends nothing; the body's msg_id is sent
     * when it is JSON and has one.
     */
    public static void reportMessageClick(Context context, String umessage) {
        if (TextUtils.isEmpty(umessage)) {
            return;
        }
        Map<String, Object> map = new HashMapReplaceNull<>();
        try {
            map.put("p_msg_id", new JSONObject(umessage).optString("msg_id"));
        } catch (JSONException e) {
            AppLogger.errorWithTag(TAG, "reportMessageClick: not JSON -- " + umessage);
        }
        map.put("p_message", umessage);
        EventReporter.reportEventWithParams("e_push_message_click", map);
    }

    private static Map<String, Object> buildParams(String type, String vid, String jobId, String isClick,
                                                   String pushChannel, String pushId, String pushCate,
                                                   String pushMode, String pushApi, String url, String pushType,
                                                   String exerciseStrategy, String tdpushType, String sdk,
                                                   String sdkChannel, String cid, String pushJson, String business) {
        Map<String, Object> map = new HashMapReplaceNull<>();
        map.put("type", type);
        map.put("vid", vid);
        map.put("job_id", jobId);
        map.put("is_click", isClick);
        map.put("push_channel", pushChannel);
        map.put("push_id", pushId);
        map.put("push_cate", pushCate);
        map.put("push_mode", pushMode);
        map.put("push_api", pushApi);
        map.put("url", url);
        map.put("push_type", pushType);
        map.put("exercise_strategy", exerciseStrategy);
        map.put("tdpush_type", tdpushType);
        map.put("sdk", sdk);
        map.put("sdk_channel", sdkChannel);
        map.put("cid", cid);
        map.put("push_json", pushJson);
        map.put("business", business);
        return map;
    }
}
