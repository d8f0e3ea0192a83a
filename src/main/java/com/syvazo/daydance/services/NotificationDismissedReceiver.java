package com.syvazo.daydance.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvazo.basic.utils.NotificationUtils;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import app.stats.EventReporter;

import java.util.Map;

/**
 * Gets the delete intent that NotificationUtils.createDismissPendingIntent puts on each push
 * notification: reports the dismissal with the push's extras, and drops a dismissed "ongoing"
 * message from the stored list, as a click on it does.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String jobId = intent.getStringExtra("job_id");
        String channel = intent.getStringExtra("push_channel");

        Map<String, Object> params = new HashMapReplaceNull<>();
        params.put("vid", intent.getStringExtra("id"));
        params.put("type", intent.getStringExtra("EXTRA_WEBVIEW_TYPE"));
        params.put("job_id", jobId);
        params.put("push_channel", channel);
        params.put("push_id", intent.getStringExtra("push_id"));
        params.put("push_cate", intent.getStringExtra("push_cate"));
        params.put("push_mode", intent.getStringExtra("push_mode"));
        params.put("push_api", intent.getStringExtra("push_api"));
        params.put("push_type", intent.getStringExtra("push_type"));
        params.put("exercise_strategy", intent.getStringExtra("exercise_strategy"));
        params.put("cid", intent.getStringExtra("cid"));
        params.put("sdk", intent.getStringExtra("sdk"));
        params.put("sdk_channel", intent.getStringExtra("sdk_channel"));
        params.put("push_json", intent.getStringExtra("push_json"));
        params.put("business", intent.getStringExtra("business"));
        EventReporter.reportEventWithParams("e_push_notification_dismiss", params);

        if ("ongoing".equals(channel)) {
            NotificationUtils.removeMessageByJobId(context, jobId);
        }
    }
}
