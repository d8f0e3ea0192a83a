/*
 * Keeps a single OAID string in the private preferences file "file_ids" under "KEY_IDS_OAID".
 * OaidFetcher writes it, DeviceInfo reads it, and getOaid returns "" when nothing has been saved.
 */
package apm.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvazo.daydance.app.GlobalApplication;

public abstract class OaidStorage {
    public static void saveOaid(String oaid) {
        SharedPreferences sharedPreferences = GlobalApplication.getAppContext().getSharedPreferences("file_ids", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("KEY_IDS_OAID", oaid);
        // apply() updates the in-memory preferences at once, so getOaid in the same process sees
        // the value before the disk write finishes.
        edit.apply();
    }

    public static String getOaid() {
        SharedPreferences sharedPreferences = GlobalApplication.getAppContext().getSharedPreferences("file_ids", Context.MODE_PRIVATE);
        String oaid = sharedPreferences.getString("KEY_IDS_OAID", "");
        return oaid;
    }
}
