package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's one key-value store. Values live in a private SharedPreferences file, so they survive
 * restarts. {@link #init(Context)} must run first (GlobalApplication.initMMKV does it).
 */
public final class PreferenceStore {

    private static final String FILE_NAME = "preference_store";

    private static volatile SharedPreferences preferences;

    private PreferenceStore() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences store() {
        SharedPreferences sp = preferences;
        if (sp == null) {
            throw new IllegalStateException("PreferenceStore.init(context) has not been called");
        }
        return sp;
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return store().getFloat(key, defValue);
    }

    /**
     * Returns a copy, so a caller may change the set and store it again with putStringSet.
     */
    public static Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> value = store().getStringSet(key, null);
        return value == null ? defValue : new HashSet<>(value);
    }

    public static void putStringSet(String key, Set<String> value) {
        store().edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
    }

    public static void remove(String key) {
        store().edit().remove(key).apply();
    }

    /**
     * Copies every entry of another preference file into the store, keeping each value's type.
     * Returns the number of entries copied.
     */
    @SuppressWarnings("unchecked")
    public static int importPreferences(SharedPreferences source) {
        Map<String, ?> all = source.getAll();
        SharedPreferences.Editor editor = store().edit();
        int count = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, new HashSet<>((Set<String>) value));
            } else {
                continue;
            }
            count++;
        }
        editor.commit();
        return count;
    }
}
