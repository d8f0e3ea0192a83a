/*
 * Keeps a bounded history of video ids as one JSON array string in SharedPreferences. It also
 * tells whether an id was recorded a given number of times. saveVideoId reads the array, appends
 * the id and writes it back. containsId reads the same string and counts matching elements. Both
 * use the application context.
 */
package com.syvazo.daydance.views.collecttip;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvazo.daydance.app.GlobalApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class LocalVideoIdHelper {

    public static final String TAG = "LocalVideoIdHelper";

    private static final String FILE_VIDEO_IDS = "file_video_ids";
    private static final String KEY_IDS = "key_ids";
    /**
     * Cap on stored entries. Once the array holds this many, saveVideoId evicts one before
     * appending.
     */
    private static final int MAX_COUNT = 1000;


    /**
     * Counts matches while scanning and stops at the first count equal to times. For stored
     * ["a","b","a"], containsId("a", 2) is true, and containsId("a", 3) is false.
     */
    public static boolean containsId(String id, int times) {

        boolean contains = false;
        try {
            if (!TextUtils.isEmpty(getSpVideos())) {

                JsonParser parser = new JsonParser();

                JsonArray array = parser.parse(getSpVideos()).getAsJsonArray();

                // The id is quoted so it parses to the same JSON string element as the stored ones
                JsonElement e = parser.parse("\"" + id + "\"");
                if (array.contains(e)) {
                    int repeatTimes = 0;
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i).equals(e)) {
                            repeatTimes += 1;
                        }

                        if (repeatTimes == times) {
                            contains = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse errors are printed and swallowed, so the result stays false.
            e.printStackTrace();
        }


        return contains;
    }

    private static String getSpVideos() {
        return GlobalApplication.getAppContext().getSharedPreferences(FILE_VIDEO_IDS, Context.MODE_PRIVATE).getString(KEY_IDS, "");
    }

    private static void saveSpVideos(String ids) {
        SharedPreferences
                sp = GlobalApplication.getAppContext().getSharedPreferences(FILE_VIDEO_IDS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_IDS, ids);
        editor.apply();
    }


    /**
     * Duplicates are appended, not merged, which is what lets containsId count repeats.
     */
    public static void saveVideoId(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            JsonArray array;
            if (TextUtils.isEmpty(getSpVideos())) {
                array = new JsonArray();
            } else {
                JsonParser parser = new JsonParser();
                array = parser.parse(getSpVideos()).getAsJsonArray();
            }

            // Drop the oldest id once the limit is reached
            if (array.size() >= MAX_COUNT) {
                // For example, with 1000 stored, index 0 (the earliest added) is removed, so the
                // size stays 1000.
                array.remove(0);
            }
            array.add(id);

            // The whole array is rewritten on every save.
            saveSpVideos(array.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
