/*
 * Checks runtime permissions against the application context, handling storage permissions
 * differently on Android 11 and later.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.syvazo.basic.utils.DeviceUtils;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        // The application context is kept, so a passed Activity is not retained.
        this.context = context.getApplicationContext();
    }

    public final boolean isPermissionDenied(String permission) {
        if (DeviceUtils.isAndroid11OrLater()) {
            // On Android 11 and later, read or write storage counts as denied unless all-files
            // access is granted, whatever the normal permission result is.
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                return !Environment.isExternalStorageManager();
            }
        }
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean anyPermissionDenied(String... permissions) {
        // A null array counts as denied; an empty one means none is denied.
        if (permissions == null) {
            return true;
        } else {
            for (String permission : permissions) {
                if (this.isPermissionDenied(permission)) {
                    return true;
                }
            }
            return false;
        }
    }

}
