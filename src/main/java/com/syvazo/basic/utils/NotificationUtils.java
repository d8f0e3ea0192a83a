/*
 * Turns a push message model into a system notification and reports it. showNotification first
 * drops repeats using a job-id key set kept in AppPreferences. A message with a picture URL goes
 * to PicNotificationTask, which downloads the image off the main thread and then calls
 * showNotificationWithImage. A message without a picture is posted directly as text. Both posting
 * paths open message.cls through a TaskStackBuilder when tapped, attach a dismiss broadcast that
 * uses the same request code, post on one channel named after the package, and then call
 * PushStatReporter. Only showNotification runs the duplicate check.
 */
package com.syvazo.basic.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.syvazo.daydance.R;
import com.syvazo.daydance.services.NotificationDismissedReceiver;
import com.syvazo.daydance.xmpush.UMessageModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import push.PushStatReporter;

public abstract class NotificationUtils {

  public static String logTag = "NotificationUtils";

  public static HashMap pendingMessages = new HashMap();

  /**
   * The broadcast goes to NotificationDismissedReceiver, and setPackage keeps it inside this app.
   * notifyId serves as the request code. With no update flag, an existing PendingIntent with the
   * same request code and intent keeps its earlier extras. FLAG_IMMUTABLE is required from Android 12.
   */
  public static PendingIntent createDismissPendingIntent(Context context, int notifyId, UMessageModel message) {
    Intent dismissIntent = new Intent(context, NotificationDismissedReceiver.class);

    dismissIntent.putExtra("id", message.vid);
    dismissIntent.putExtra("EXTRA_WEBVIEW_TYPE", message.type);
    dismissIntent.putExtra("job_id", message.job_id);
    dismissIntent.putExtra("umessage", message.umengBody);
    dismissIntent.putExtra("push_channel", message.pushChannel);
    dismissIntent.putExtra("push_id", message.push_id);
    dismissIntent.putExtra("push_cate", message.push_cate);
    dismissIntent.putExtra("push_mode", message.push_mode);
    dismissIntent.putExtra("push_api", message.push_api);
    // push_type is fixed at "2" here, as it is in buildClickIntent and in the PushStatReporter
    // calls.
    dismissIntent.putExtra("push_type", "2");
    dismissIntent.putExtra("exercise_strategy", message.exercise_strategy);
    dismissIntent.putExtra("cid", message.cid);

    dismissIntent.putExtra("sdk", message.sdk);
    dismissIntent.putExtra("sdk_channel", message.sdk_channel);
    dismissIntent.putExtra("push_json", message.push_json);
    dismissIntent.putExtra("business", message.btype);

    dismissIntent.setPackage(context.getPackageName());
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), notifyId, dismissIntent, PendingIntent.FLAG_IMMUTABLE);

    return pendingIntent;
  }

  /**
   * The list is written back to AppPreferences after each removal.
   */
  public static void removeMessageByJobId(Context context, String job_id) {
    // Removes every stored message whose job_id matches, and does nothing for an empty job_id or
    // an empty list.
    List messageModels = AppPreferences.getOngoingPush(context);
    if (messageModels.size() > 0 && !TextUtils.isEmpty(job_id)) {
      for (int i = 0; i < messageModels.size(); i++) {
        if (job_id.equals(((UMessageModel) messageModels.get(i)).job_id)) {
          messageModels.remove(messageModels.get(i));
          AppPreferences.setOngoingPush(context, messageModels);
          // Steps back after a removal so the element that shifted into slot i is checked too. For
          // example, in [A, A, B], both A entries go.
          i--;
        }
      }
    }
  }

  public static Intent buildClickIntent(UMessageModel message, Context context) {
    // The target activity is message.cls. The video id is stored under both "id" and "vid", and
    // uid is stored under both "EXTRA_PULLID" and "uid".
    Intent intent = new Intent(context, message.cls);
    intent.putExtra("id", message.vid);
    intent.putExtra("notification", message.isnotify);
    intent.putExtra("push_channel", message.pushChannel);
    intent.putExtra("umessage", message.umengBody);
    intent.putExtra("fan", message.isFan);
    intent.putExtra("suid", message.suid);

    intent.putExtra("EXTRA_WEBVIEW_URL", message.url);
    intent.putExtra("EXTRA_WEBVIEW_TITLE", message.title);
    intent.putExtra("EXTRA_WEBVIEW_TYPE", message.type);
    intent.putExtra("job_id", message.job_id);

    intent.putExtra("pid", message.pid);

    intent.putExtra("EXTRA_PULLID", message.uid);
    intent.putExtra("uid", message.uid);
    intent.putExtra("name", message.name);
    intent.putExtra("mp3id", message.mp3id);
    intent.putExtra("filterid", message.effect);
    intent.putExtra("tid", message.tid);

    try {
      // For type "23", the url field holds a tab number that is shifted down by one. For example,
      // "3" sets tab 2, while "1", an empty value or a value that is not a number sets no tab
      // extra. A parse failure is swallowed.
      if (!TextUtils.isEmpty(message.type) && message.type.equals("23") && !TextUtils.isEmpty(message.url)) {
        int tab = Integer.parseInt(message.url);
        if (tab > 1) {
          intent.putExtra("tab",tab-1);
        }
      }
    } catch (Exception e) {

    }

    intent.putExtra("practice_flag", message.practice_flag);

    intent.putExtra("exercise_strategy", message.exercise_strategy);

    intent.putExtra("push_type", "2");
    intent.putExtra("tdpush_type", message.tdpush_type);
    intent.putExtra("push_id", message.push_id);
    intent.putExtra("push_cate", message.push_cate);
    intent.putExtra("push_mode", message.push_mode);
    intent.putExtra("push_api", message.push_api);

    intent.putExtra("aid",message.aid);
    intent.putExtra("vid",message.vid);
    intent.putExtra("cid",message.cid);
    intent.putExtra("taskid",message.taskid);
    intent.putExtra("messageid",message.messgaeid);
    intent.putExtra("sdk",message.sdk);
    intent.putExtra("sdk_channel",message.sdk_channel);
    intent.putExtra("push_json",message.push_json);
    intent.putExtra("business", message.btype);
    intent.putExtra("msgtype", message.messageType);
    try {
      if (!TextUtils.isEmpty(message.type) && message.type.equals("23") && !TextUtils.isEmpty(message.url)) {
        int tab = Integer.parseInt(message.url);
        if (tab > 1) {
          intent.putExtra("tab",tab-1);
        }
      }
    } catch (Exception e) {

    }

    return intent;
  }

  /**
   * The dedup key is the first three underscore-separated parts of json, rejoined with "_", so
   * "a_b_c_d" becomes "a_b_c". Returns true when the key was already stored. A new key is added
   * and the set is saved back.
   */
  public static boolean isDuplicateMessage(Context mContext, String json) {
    HashSet jobIds = AppPreferences.getPushJobIds(mContext);

    String id_push = json;
    String[] jobId = id_push.split("_");
    StringBuffer jobIdBuffer = new StringBuffer();

    for (int i = 0; i < jobId.length; i++) {
      if (i < 3) {
        jobIdBuffer.append(jobId[i]);
        jobIdBuffer.append("_");
      }
    }
    // Drops the trailing "_" that the loop appends after the last kept part.
    String id = jobIdBuffer.toString().substring(0,jobIdBuffer.toString().length()-1);
    boolean isAdd = jobIds.add(id);

    if (isAdd) {
      AppPreferences.setPushJobIds(mContext, jobIds);
    }

    return !isAdd;
  }

  public static void showNotification(Context context, UMessageModel message, int notifyId) {
    if (isDuplicateMessage(context, message.job_id)) {
      return;
    }

    AppLogger.debugWithTag(logTag, "showNotifiComments: 友盟发送信息  -- " + message);
    if (!TextUtils.isEmpty(message.pic)) {
      // The picture path posts nothing yet. The task downloads the image, and the notification and
      // report happen in showNotificationWithImage. If the download fails, neither happens.
      new PicNotificationTask(context, message, false, false, "", notifyId).execute(new String[0]);
    } else {
      NotificationManager mNM = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

      NotificationCompat.Builder mBuilder;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    	 // The channel id is always the package name, so every push shares one channel, and
    	 // pushChannel only supplies its visible name. An empty name falls back to "getui", which
    	 // also goes into the report.
    	 if(TextUtils.isEmpty(message.pushChannel)) {
    		 message.pushChannel="getui";
    	 }

        NotificationChannel channel = new NotificationChannel(context.getPackageName(), message.pushChannel, NotificationManager.IMPORTANCE_DEFAULT);
        mNM.createNotificationChannel(channel);

        mBuilder = new NotificationCompat.Builder(context, context.getPackageName());
      } else {
        mBuilder = new NotificationCompat.Builder(context);
      }

      // 设定图标
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
      mBuilder.setSmallIcon(R.drawable.logo_28);
      mBuilder.setLargeIcon(bitmap);

      // 通知标题
      mBuilder.setContentTitle(message.title);

      //通知消息内容
      mBuilder.setContentText(message.text);

      // 定制Builder
      final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

      stackBuilder.addParentStack(message.cls);

      // add Intent to stackBuilder
      stackBuilder.addNextIntent(buildClickIntent(message,context));
      // The uptime-based request code differs from one notification to the next, so
      // FLAG_UPDATE_CURRENT does not overwrite extras held by an earlier notification's
      // PendingIntent. The same code keys the dismiss intent.
      int requestCode = (int) SystemClock.uptimeMillis();
      PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      mBuilder.setContentIntent(resultPendingIntent);
      PendingIntent onDismisspantent = createDismissPendingIntent(context, requestCode, message);
      mBuilder.setDeleteIntent(onDismisspantent);

      mBuilder.setAutoCancel(true);
      // 2 is NotificationCompat.PRIORITY_MAX, which affects devices older than Android O; channels
      // govern importance from O onward.
      mBuilder.setPriority(2);
      mBuilder.setTicker(message.text);
      mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);

      try {
        // Posting with an existing notifyId replaces that notification. A failure is printed, and
        // the report below still runs.
        mNM.notify(notifyId, mBuilder.build());
      } catch (Exception e) {
        e.printStackTrace();
      }

      PushStatReporter.reportPush(message.type, message.vid, message.job_id, "0", message.pushChannel, message.push_id, message.push_cate, message.push_mode, message.push_api, message.url, "2", message.exercise_strategy, message.tdpush_type, message.sdk, message.sdk_channel, message.cid, message.push_json, message.btype);
    }
  }

  public static void showNotificationWithImage(Context context, UMessageModel message, Bitmap bitmap, boolean isSupportEmoji, boolean isRemindUser, String mpID, int notifyId) {
    // Called with a picture URL but no bitmap, this starts the download task and returns. The task
    // calls back here only with a non-null bitmap, so the call does not loop. With no picture URL,
    // the notification is posted with a null bitmap.
    if (!TextUtils.isEmpty(message.pic) && bitmap == null) {
      new PicNotificationTask(context, message, isSupportEmoji, isRemindUser, mpID, notifyId).execute(new String[0]);
      return;
    }

    NotificationManager mNM = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

    NotificationCompat.Builder mBuilder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if(TextUtils.isEmpty(message.pushChannel)) {
        message.pushChannel="getui";
      }
      mBuilder = new NotificationCompat.Builder(context, context.getPackageName());

      // NotificationChannel
      NotificationChannel channel = new NotificationChannel(context.getPackageName(), message.pushChannel, NotificationManager.IMPORTANCE_DEFAULT);
      mNM.createNotificationChannel(channel);
    } else {
      mBuilder = new NotificationCompat.Builder(context);
    }

    // 设定图标
    Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
    mBuilder.setSmallIcon(R.drawable.logo_28);
    mBuilder.setLargeIcon(bitmap2);

    // 通知标题
    mBuilder.setContentTitle(message.title);
    // 通知消息内容
    mBuilder.setContentText(message.text);

    if ("1".equals(message.pic_type)) {
      // For pic_type "1", the image goes into a custom layout. On devices where DeviceChecks
      // disables custom notifications, no picture is shown and the plain title and text remain.
      if(!DeviceChecks.isCustomNotificationDisabled()) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notifi_pic);
        rv.setImageViewBitmap(R.id.iv_pic, bitmap);
        mBuilder.setContent(rv);
      }
    } else {
      NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
      bigPicStyle.bigPicture(bitmap);
      bigPicStyle.setBigContentTitle(message.title);
      bigPicStyle.setSummaryText(message.text);
      // The launcher icon replaces the large icon in the expanded view.
      bigPicStyle.bigLargeIcon(bitmap2);
      mBuilder.setStyle(bigPicStyle);
    }

    // 定制Builder
    final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    stackBuilder.addParentStack(message.cls);
    // add Intent to stackBuilder
    stackBuilder.addNextIntent(buildClickIntent(message,context));
    int requestCode = (int) SystemClock.uptimeMillis();
    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    mBuilder.setContentIntent(resultPendingIntent);
    PendingIntent onDismisspantent = createDismissPendingIntent(context, requestCode, message);
    mBuilder.setDeleteIntent(onDismisspantent);


    mBuilder.setAutoCancel(true);

    mBuilder.setPriority(2);
    mBuilder.setTicker(message.text);
    mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);

    try {
      mNM.notify(notifyId, mBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }

    PushStatReporter.reportPush(message.type, message.vid,
        message.job_id, "0", message.pushChannel, message.push_id, message.push_cate, message.push_mode, message.push_api, message.url,"2", message.exercise_strategy,message.tdpush_type, message.sdk, message.sdk_channel, message.cid, message.push_json, message.btype);
  }

  /**
   * The download runs in doInBackground on a worker thread, and onPostExecute hands the result to
   * onBitmapLoaded on the main thread. A null bitmap, from any caught failure, ends the flow
   * without a notification.
   */
  public static class PicNotificationTask extends AsyncTask {

    public final UMessageModel model;
    public final boolean isSupportEmoji;
    public final boolean isRemindUser;
    public final String mpID;
    public final int notifyId;
    public final Context context;

    public PicNotificationTask(Context context, UMessageModel model, boolean isSupportEmoji, boolean isRemindUser, String mpID, int notifyId) {
      this.context = context;
      this.model = model;
      this.isSupportEmoji = isSupportEmoji;
      this.isRemindUser = isRemindUser;
      this.mpID = mpID;
      this.notifyId = notifyId;
    }

    public Bitmap loadBitmap(String... params) {
      try {
        // params are ignored; the image URL is model.pic, passed through
        // StringUtils.addApiHostPrefix.
        URL url = new URL(StringUtils.addApiHostPrefix(model.pic));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
          conn.setDoInput(true);
          conn.connect();
          InputStream is = conn.getInputStream();
          try {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
          } finally {
            // The return inside the inner try still runs both finally blocks, which close the
            // stream and then disconnect.
            is.close();
          }
        } finally {
          conn.disconnect();
        }

      } catch (MalformedURLException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
      super.onPostExecute(bitmap);

      if (bitmap != null) {
        // Passes the original flags and notifyId through, so the posted notification replaces any
        // earlier one with the same id.
        showNotificationWithImage(context, model, bitmap, isSupportEmoji, isRemindUser, mpID, notifyId);
      }

    }

    @Override
    public Object doInBackground(Object[] objects) {
      return loadBitmap((String[]) objects);
    }

    @Override
    public void onPostExecute(Object result) {
      onBitmapLoaded((Bitmap) result);
    }
  }
}
