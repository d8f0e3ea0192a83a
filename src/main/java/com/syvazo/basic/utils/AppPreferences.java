package com.syvazo.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.state.MessageBus;
import app.state.MessageEvent;

import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.TDVideoModel;
import com.syvazo.daydance.xmpush.UMessageModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixdatia.datasdk.model.LocalPushModel;
import com.ixdatia.datasdk.model.VideoModel;

import prefs.PreferenceStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static accessors over PreferenceStore. Most methods ignore their Context, and absent keys return
 * the default written in each call.
 */
public class AppPreferences {

    public static AppPreferences instance;
    public static List<String> videoHistory;

    /**
     * Moves the contents of five legacy preference files into PreferenceStore and empties each
     * file, so building a second instance imports nothing new.
     */
    public AppPreferences(Context context) {
        resetPrefs(context, "profile");
        resetPrefs(context, "live_config");
        resetPrefs(context, "rate");
        resetPrefs(context, "app_server_time");
        resetPrefs(context, "sky_ad_profile");
    }

    /**
     * Double-checked lazy creation. Only the first caller's context is used for the legacy import.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context);
                }
            }
        }
        return instance;
    }

    public static int getInt(Context mContext, String name) {
        // An absent key reads as -1, so a stored -1 cannot be told apart from a missing value.
        return PreferenceStore.getInt(name, -1);
    }

    public static void setInt(Context mContext, String key, int num) {
        PreferenceStore.putInt(key, num);
    }

    public static HashSet getPushJobIds(Context mContext) {
        return (HashSet) PreferenceStore.getStringSet("KEY_PUSH_JOB_ID", new HashSet());
    }

    /**
     * Once the set holds more than 20 ids, only ids that contain today's date string are kept. For
     * example, 21 ids with 3 from today are stored as 3. The caller's set is changed in place.
     */
    public static void setPushJobIds(Context mContext, HashSet<String> val) {
        if (val.size() > 20) {
            String toda = TimeUtils.getTodayDate();
            HashSet<String> tmp = new HashSet<>();
            for (String aVal : val) {
                if (aVal.contains(toda)) {
                    tmp.add(aVal);
                }
            }
            val.clear();
            val.addAll(tmp);
        }
        PreferenceStore.putStringSet("KEY_PUSH_JOB_ID", val);
    }

    public static void setFitNewUserFlag(Context context, long schoolId) {
        PreferenceStore.putLong("KEY_FIT_NEW_USER_FLAG_3", schoolId);
    }

    public static void setInterestNewUserFlag(Context context, long school_id) {
        PreferenceStore.putLong("KEY_INTEREST_NEW_USER_FLAG_1102", school_id);
    }

    public static void setGtCid(Context context, String cid) {
        PreferenceStore.putString("KEY_GT_CID", cid);
    }

    public static String getGtCid(Context context) {
        return PreferenceStore.getString("KEY_GT_CID", "");
    }

    public static void setNeedGetOaidStep(Context context, int value) {
        PreferenceStore.putInt("KEY_NEED_GET_OAID_STEP", value);
    }

    public static int getNeedGetOaidStep(Context context) {
        return PreferenceStore.getInt("KEY_NEED_GET_OAID_STEP", 0);
    }

    public static int getNeedGetOaid(Context context) {
        return PreferenceStore.getInt("KEY_NEED_GET_OAID", 1);
    }

    public static void setHasHttpError(Context context, boolean hasError) {
        PreferenceStore.putBoolean("KEY_HAS_HTTP_ERROR", hasError);
    }

    public static boolean hasHttpError(Context context) {
        return PreferenceStore.getBoolean("KEY_HAS_HTTP_ERROR", false);
    }

    public static void setMessageNum(Context context, int num) {
        PreferenceStore.putInt("KEY_MESSAGE_NUM", num);
    }


    public static void setHasExpertRedTab(Context context, boolean hasShow) {
        // The user id is appended to the key, so each account keeps its own flag.
        PreferenceStore.putBoolean("KEY_HAS_EXPERT_RED_TAB" + AccountUtils.getUid(), hasShow);
    }

    public static boolean hasExpertRedTab(Context context) {
        return PreferenceStore.getBoolean("KEY_HAS_EXPERT_RED_TAB" + AccountUtils.getUid(), false);
    }


    /**
     * Any exception from reading the uid or the store reads as false.
     */
    public static boolean hasStartExpert(Context context) {
        try {
            return PreferenceStore.getBoolean("KEY_HAS_START_EXPERT" + AccountUtils.getUid(), false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setHasShowPrivateAlert(Context context, boolean hasShow) {
        PreferenceStore.putBoolean("KEY_HAS_SHOW_PRIVATE_ALERT_NEW", hasShow);
    }

    public static boolean hasShowPrivateAlert(Context context) {
        return PreferenceStore.getBoolean("KEY_HAS_SHOW_PRIVATE_ALERT_NEW", false);
    }


    public static void setTeenMode(boolean isTeenMode) {
        PreferenceStore.putBoolean("KEY_TEEN_MODE_NEW", isTeenMode);
    }

    public static boolean isTeenMode() {
        return PreferenceStore.getBoolean("KEY_TEEN_MODE_NEW", false);
    }

    public static String getTeenModePassword() {
        return PreferenceStore.getString("KEY_TEEN_MODE_PASSWORD");
    }

    public static void setLastLoginWay(Context mContext, String loginWay) {
        PreferenceStore.putString("KEY_LAST_LOGIN_WAY", loginWay);
    }

    public static void setLastSmsType(Context mContext, String lastType) {
        PreferenceStore.putString("KEY_LAST_SMSTYPE", lastType);
    }

    public static float getTextScale(Context mContext) {
        return PreferenceStore.getFloat("KEY_TEXT_SCALE", 1f);
    }

    public static String getShareImageUrl(Context mContext) {
        return PreferenceStore.getString("shareimageurl", "");
    }

    public static void setUserAgent(Context context, String value) {
        PreferenceStore.putString("KEY_USER_AGENT", value);
    }

    public static String getUserAgent(Context context) {
        // A null context returns "" without touching the store.
        if (context == null) {
            return "";
        }
        return PreferenceStore.getString("KEY_USER_AGENT", "");
    }

    public static void setAutoUpdateCancelTime(Context context, String time) {
        PreferenceStore.putString("KEY_AUTO_UPDATE_CANCEL_TIME", time);
    }

    public static String getLoginIp(Context context) {
        return PreferenceStore.getString("KEY_LONGIN_IP", "");
    }

    public static String getUserRegisterTime(Context context) {
        return PreferenceStore.getString("KEY_USER_REGISTER_TIME", "");
    }

    public static int getBuglyApplySuccess(Context context) {
        return PreferenceStore.getInt("KEY_BUGLY_APPLY_SUCCESS", 0);
    }

    /**
     * True when the key was never recorded or its stored timestamp is not from today.
     */
    public static Boolean shouldShowDaily(Context context, String key) {
        HashMap<String, Long> myHashMap = getTdLogOneDay(context);
        boolean showToday;
        if (myHashMap.size() > 0 && myHashMap.containsKey(key)) {
            Long value = myHashMap.get(key);
            showToday = !TimeUtils.isToday(value);
        } else {
            showToday = true;
        }
        return showToday;
    }

    public static void recordDailyLog(Context context, String key) {
        // Writes only on the first call of the day, so the stored time is the first occurrence
        // that day.
        if (shouldShowDaily(context, key)) {
            HashMap<String, Long> tdLogOneDay = getTdLogOneDay(context);
            tdLogOneDay.put(key, new Date().getTime());
            setTdLogOneDay(context, tdLogOneDay);
        }
    }

    public static HashMap getTdLogOneDay(Context mContext) {
        String keyValueJson = PreferenceStore.getString("KEY_TDLOG_ONEDAY", "");
        HashMap<String, Long> myHashMap = new HashMap<>();
        // If the stored text fails to parse, the empty map is returned.
        if (!TextUtils.isEmpty(keyValueJson)) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, Long>>() {
                }.getType();
                myHashMap = gson.fromJson(keyValueJson, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return myHashMap;

    }

    public static void setTdLogOneDay(Context mContext, HashMap map) {
        PreferenceStore.putString("KEY_TDLOG_ONEDAY", map.toString());
    }


    public static void setOngoingPush(Context mContext, List<UMessageModel> val) {
        // A null list is stored as "", which getOngoingPush reads back as an empty list.
        PreferenceStore.putString("KEY_ONGOING_PUSH", (val == null ? "" : new Gson().toJson(val)));
    }

    /**
     * Returns an empty list when the value is missing, when the JSON is "null", or when it is
     * malformed. Only JsonSyntaxException is caught.
     */
    public static List getOngoingPush(Context mContext) {
        try {
            String data = PreferenceStore.getString("KEY_ONGOING_PUSH", "");
            ArrayList<UMessageModel> dataModel = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                dataModel = new Gson().fromJson(data, new TypeToken<ArrayList<UMessageModel>>() {
                }.getType());
                if (dataModel == null) {
                    dataModel = new ArrayList<>();
                }
            }
            return dataModel;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public static void setLocalPush(Context mContext, List<LocalPushModel> val) {
        // A null list is stored as "", which getLocalPush reads back as an empty list.
        PreferenceStore.putString("KEY_LOCAL_PUSH", (val == null ? "" : new Gson().toJson(val)));
    }

    public static List getLocalPush(Context mContext) {
        try {
            String data = PreferenceStore.getString("KEY_LOCAL_PUSH", "");
            ArrayList<LocalPushModel> dataModel = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                dataModel = new Gson().fromJson(data, new TypeToken<ArrayList<LocalPushModel>>() {
                }.getType());
                if (dataModel == null) {
                    dataModel = new ArrayList<>();
                }
            }
            return dataModel;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void setString(Context mContext, String key, String val) {
        PreferenceStore.putString(key, val);
    }

    public static String getString(Context mContext, String key) {
        return PreferenceStore.getString(key, "");
    }

    public static void clearStart() {
        PreferenceStore.remove("KEY_START");
    }

    public static void setTabFlag(Context mContext, String key, boolean isShow) {
        // Key combines the tab key and the user id, so the flag is separate per tab and per
        // account.
        PreferenceStore.putBoolean("KEY_TAB" + key + AccountUtils.getUid(), isShow);
    }

    public static String getIconH5Back(Context mContext) {
        return PreferenceStore.getString("KEY_ICON_H5_BACK", "");
    }

    public static void clearSearchTopKeyword() {
        PreferenceStore.remove("KEY_SEARCH_TOP_KEYWORD");
    }

    public static String getH5ToSchemeConfig(Context mContext) {
        return PreferenceStore.getString("KEY_CONFIG_H5_TO_SCHEME", "");
    }

    public static boolean isFitScreenEnabled(Context mContext) {
        boolean enableFitScreen =
                PreferenceStore.getBoolean("KEY_ENABLE_FIT_SCREEN", true);
        return enableFitScreen;
    }


    public static void appendWatchVid(Context mContext, String vid) {
        // A comma is always prepended. Starting empty, appending "a" and then "b" gives ",a,b".
        PreferenceStore.putString("watch_vid", getWatchVid(mContext) + "," + vid);
    }

    public static String getWatchVid(Context mContext) {
        String vid_val = PreferenceStore.getString("watch_vid", "");
        return vid_val;
    }

    public static String getShareVid(Context mContext) {
        String vid_val = PreferenceStore.getString("share_vid", "");
        return vid_val;
    }

    public static void appendShareVid(Context mContext, String vid) {
        PreferenceStore.putString("share_vid", getShareVid(mContext) + "," + vid);
    }

    public static List getSmsLoop(Context mContext) {
        String sms_loop = PreferenceStore.getString("sms_loop", "");
        List<String> loop_list = new ArrayList<>();

        // Arrays.asList gives a fixed-size list. Elements can be replaced or reordered, but adding
        // or removing throws. Without a stored value the loop is "1","2".
        if (!TextUtils.isEmpty(sms_loop)) {
            loop_list = Arrays.asList(sms_loop.split(","));
        } else {
            loop_list.add("1");
            loop_list.add("2");
        }
        return loop_list;
    }

    public static void setSmsLoop(Context mContext, String loop) {
        // Empty input stores "1,2", the same loop getSmsLoop falls back to.
        loop = TextUtils.isEmpty(loop) ? "1,2" : loop;
        PreferenceStore.putString("sms_loop", loop);
    }

    public static String getExpertRedId(Context mContext) {
        return PreferenceStore.getString("KEY_EXPERT_RED_ID", "");
    }

    /**
     * Reloads history from the ring buffer. If the vid is already present, the old entry is
     * removed first, so the re-append moves it to the newest slot instead of duplicating it. Show
     * is posted last, after any Hide from the removal.
     */
    public static void recordVideoPlay(String videoModelStr) {
        initVideoHistory(GlobalApplication.getAppContext());
        if (videoHistory.size() > 0) {
            HashMap<String, String> fileNameMap = new HashMap<>();
            for (String str : videoHistory) {
                if (!TextUtils.isEmpty(str)) {
                    VideoModel videoModel = TDVideoModel.fromJson(str);
                    fileNameMap.put(videoModel.getVid(), str);
                }
            }

            if (!TextUtils.isEmpty(videoModelStr)) {
                VideoModel videoModel = TDVideoModel.fromJson(videoModelStr);
                if (fileNameMap.size() > 0 && fileNameMap.containsKey(videoModel.getVid())) {
                    removeVideoFromHistory(videoModelStr);
                }
            }
        }
        appendHistoryPath(GlobalApplication.getAppContext(), videoModelStr);

        MessageBus.getInstance().post(new MessageEvent.Show());
    }

    public static void removeVideoFromHistory(String videoModelStr) {
        if (TextUtils.isEmpty(videoModelStr)) {
            return;
        }
        // Hide is posted before the lookup, even when the vid turns out not to be in history.
        MessageBus.getInstance().post(new MessageEvent.Hide());

        initVideoHistory(GlobalApplication.getAppContext());

        if (videoHistory.size() > 0) {
            Map<String, String> fileNameMap = new LinkedHashMap<>();
            // loadHistory lists newest first, so walking backwards inserts oldest to newest. The
            // LinkedHashMap then replays entries in their original order.
            for (int i = videoHistory.size() - 1; i >= 0; i--) {
                VideoModel videoModel = TDVideoModel.fromJson(videoHistory.get(i));
                fileNameMap.put(videoModel.getVid(), videoHistory.get(i));
            }


            VideoModel videoModel = TDVideoModel.fromJson(videoModelStr);

            if (fileNameMap.size() > 0 && fileNameMap.containsKey(videoModel.getVid())) {
                fileNameMap.remove(videoModel.getVid());
                // Clearing also drops "point", so the rewrite starts again at slot 0.
                clearHistory(GlobalApplication.getAppContext());
                for (String vid : fileNameMap.keySet()) {
                    appendHistoryPath(GlobalApplication.getAppContext(), fileNameMap.get(vid));
                }
            }
        }


    }

    public static void initVideoHistory(Context context) {
        videoHistory = loadHistory(context);
        if (videoHistory == null) {
            videoHistory = new ArrayList<>();
        }
    }

    public static void clearHistory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("save",
                Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    public static void appendHistoryPath(Context context, String path) {
        // Writes only to the ring buffer. The in-memory videoHistory is refreshed by
        // initVideoHistory, not here.
        if (videoHistory == null) {
            videoHistory = new ArrayList<>();
        }
        savePathToHistory(path, context);
    }

    public static void savePathToHistory(String path, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("save",
                Context.MODE_PRIVATE);
        int point = preferences.getInt("point", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("path" + point, path);
        // Fifty slots, wrapping. With point 49 the entry goes to path49 and the next write
        // overwrites path0, so the 50 most recent entries are kept.
        editor.putInt("point", (point + 1) % 50);
        editor.apply();
    }


    /**
     * Reads the saved video entries from the 50-slot ring buffer, walking backwards
     * from the write position, and drops entries with a repeated vid.
     */
    public static List<String> loadHistory(Context context) {

        int pointBlurry;
        List<String> videoHistory = new ArrayList<>();
        SharedPreferences preferences = context.getSharedPreferences("save",
                Context.MODE_PRIVATE);
        int point = preferences.getInt("point", 0);
        // 51 reads starting at the next write slot. When the buffer is full, that slot holds the
        // oldest entry and is read both first and last.
        for (int i = 0; i <= 50; i++) {
            String string = preferences.getString("path" + point, null);
            if (string != null) {
                videoHistory.add(string);
            }
            pointBlurry = point;
            if (pointBlurry > 0) {
                point -= 1;
            } else {
                // Stepping back from slot 0 wraps to 49.
                point = (point + 49) % 50;
            }
        }

        // Only a full buffer yields 51 entries. Dropping index 0 removes the extra leading copy of
        // the oldest entry, leaving newest first.
        if (videoHistory.size() > 50) {
            videoHistory.remove(0);
        }

        // Entries are newest first, so the newest copy of each vid survives.
        videoHistory = removeDuplicateVideos(videoHistory);
        return videoHistory;
    }

    public static List removeDuplicateVideos(List list) {
        List newList = new ArrayList();
        HashSet tempSet = new HashSet();
        // keeps the first entry seen for each vid

        for (int i = 0; i < list.size(); i++) {
            VideoModel videoModel = TDVideoModel.fromJson((String) list.get(i));
            if (tempSet.add(videoModel.getVid())) {
                newList.add((String) list.get(i));
            }
        }

        return newList;
    }

    // Hands the old preference file to the store, then clears it
    public final void resetPrefs(Context mContext, String pfn) {
        SharedPreferences prefs = mContext.getSharedPreferences(pfn, Context.MODE_PRIVATE);
        PreferenceStore.importPreferences(prefs);
        // commit writes synchronously, so the file is already empty when the constructor
        // continues.
        prefs.edit().clear().commit();
    }
}
