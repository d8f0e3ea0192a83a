/*
 * Handles a tap on a push notification and opens the screen it points to. onCreate passes the
 * launching intent to onMessage. When an action code is present, onMessage sends click feedback to
 * the push SDK. It then parses the "message" payload into a UMessageModel and reports a click stat
 * tagged with a channel chosen from the device maker. Finally it starts the target activity on top
 * of its declared parent activities.
 */
package com.syvazo.daydance.activity;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.DeviceChecks;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.NotificationUtils;
import com.syvazo.daydance.xmpush.UMessageModel;
import com.igexin.sdk.PushManager;

import java.util.UUID;

import push.PushStatReporter;

public class PushClickActivity extends Activity {

    /**
     * Checks device makers in a fixed order and returns the first match, so a device that matched
     * two checks would get the earlier label; a device matching none gets "u_umeng".
     */
    public static String getSystemUChannel() {
        if (DeviceChecks.isXiaomi()) {
            return "u_xiaomi";
        } else if (DeviceChecks.isHuawei()) {
            return "u_huawei";
        } else if (DeviceChecks.isMeizu()) {
            return "u_meizu";
        } else if (DeviceUtils.isOppoDevice()) {
            return "u_oppo";
        } else if (DeviceUtils.isVivo()) {
            return "u_vivo";
        } else {
            return "u_umeng";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.infoWithTag("PushClickActivity", " onCreate push");
        onMessage(getIntent());
    }

    /**
     * Any exception is caught at the end and only printed, so a bad payload silently stops
     * handling at the failing step. Examples are a non-numeric gtaction or a click intent with no
     * component.
     */
    public void onMessage(Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            String customContent = intent.getStringExtra("message");
            String gtTaskId = getIntent().getStringExtra("gttask");
            // The feedback message id is the MD5 of the task id, the push client id and a random
            // UUID with its dashes stripped, so every click sends a fresh id even for the same
            // task.
            String gtMessageId = Md5Util.md5Of(gtTaskId + PushManager.getInstance().getClientid(getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", ""));
            String action = getIntent().getStringExtra("gtaction");
            if (!TextUtils.isEmpty(action)) {
                int actionInt = Integer.parseInt(action);
                PushManager.getInstance().sendFeedbackMessage(getApplicationContext(), gtTaskId, gtMessageId, actionInt);
            }

            UMessageModel uMessageModel = new UMessageModel();
            // The model returned by parseMessage is the one used from here on; the empty instance
            // only serves as its input.
            uMessageModel = PushStatReporter.parseMessage(getApplicationContext(), uMessageModel, customContent);
            String pushChannel = getSystemUChannel();
            uMessageModel.pushChannel = pushChannel;
            PushStatReporter.reportPush(uMessageModel.type, uMessageModel.vid, uMessageModel.job_id, "0", pushChannel, uMessageModel.push_id, uMessageModel.push_cate,
                    uMessageModel.push_mode, uMessageModel.push_api, uMessageModel.url, "2", uMessageModel.exercise_strategy, uMessageModel.tdpush_type,
                    uMessageModel.sdk, uMessageModel.sdk_channel, uMessageModel.cid, uMessageModel.push_json, uMessageModel.btype);
            Intent clickIntent = NotificationUtils.buildClickIntent(uMessageModel, getApplicationContext());
            clickIntent.putExtra("push_channel", uMessageModel.pushChannel);
            // TaskStackBuilder places the target's manifest-declared parent activities beneath it,
            // so Back from the target walks to those parents. If the class cannot be loaded, the
            // exception is printed and only the target itself is started.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            try {
                AppLogger.infoWithTag("PushClickActivity", " onMessage class=" + Class.forName(clickIntent.getComponent().getClassName()));
                stackBuilder.addParentStack(Class.forName(clickIntent.getComponent().getClassName()));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            stackBuilder.addNextIntent(clickIntent);
            stackBuilder.startActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
