package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

public class PermissionHelper {

    /**
     * Log tag.
     */
    public static final String TAG = "d";

    public static PermissionHelper instance;

    public synchronized boolean hasAllPermissions(Context context, String[] permissions) {
        if (context == null) return false;
        boolean result = true;
        // Every permission is checked with no early exit. A null context returns false.
        for (String permission : permissions) {
            result &= hasPermission(context, permission);
        }
        return result;
    }

    public synchronized boolean hasPermission(Context context, String permission) {
        // A name not declared in Manifest.permission is treated as granted without checking.
        return context != null && (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED || !allPermissions.contains(permission));
    }

    public PermissionHelper() {
        loadAllPermissions();
    }

    /**
     * Lazily created on first call. Only the instance methods are synchronized.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public final Set grantedPermissions = new HashSet(1);
    /**
     * Values of every constant declared in {@link Manifest.permission}.
     */
    public final Set allPermissions = new HashSet(1);
    public final List requestedPermissions = new ArrayList(1);

    /**
     * Read the permissions from the static class data and put into a Set that we can use.
     */
    public final synchronized void loadAllPermissions() {
        for (Field field : Manifest.permission.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String fieldValue = null;
            try {
                // Only static fields are read, so the argument is ignored. On an access failure,
                // null is added to the set.
                fieldValue = (String) field.get("");
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Could not access field", e);
            }
            allPermissions.add(fieldValue);
        }
    }
}
