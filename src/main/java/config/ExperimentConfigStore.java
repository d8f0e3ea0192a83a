/*
 * Keeps one experiment config in a static cache backed by a private SharedPreferences entry that
 * holds its JSON. getConfig parses the stored JSON on first use and reuses the result; saveConfig
 * replaces the cache and writes the new JSON.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.ConfigModel;

/**
 * 负责实验配置的加载、缓存与保存。
 */
public final class ExperimentConfigStore {
    public static final ExperimentConfigStore instance = new ExperimentConfigStore();
    private static final String PREF_NAME = "dailydance_config_profile";
    private static final String KEY_EXPERIMENT_CONFIG = "key_experiment_config";
    public static ConfigModel cachedConfig;

    /**
     * When parsing yields null the cache stays empty, so each later call re-reads and re-parses
     * preferences until a config exists.
     */
    public static final ConfigModel getConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        ConfigModel config = JsonHelper.getInstance().fromJson(
                loadConfigJson(), ConfigModel.class);
        cachedConfig = config;
        return config;
    }

    public static final String loadConfigJson() {
        SharedPreferences preferences = GlobalApplication.getAppContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_EXPERIMENT_CONFIG, "");
        return json;
    }

    public static final void saveConfig(ConfigModel config) {
        if (config == null) {
            return;
        }
        // The cache is updated before the write, and apply() persists in the background, so
        // getConfig sees the new value at once.
        cachedConfig = config;
        String json = JsonHelper.getInstance().toJson(config);
        Context context = GlobalApplication.getAppContext();
        SharedPreferences.Editor editor = context
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putString(KEY_EXPERIMENT_CONFIG, json);
        editor.apply();
    }
}
