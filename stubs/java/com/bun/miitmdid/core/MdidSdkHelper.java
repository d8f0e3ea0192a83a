// Stand-in for the MSA device-id SDK's MdidSdkHelper (com.bun.miitmdid), which no registry serves:
// only the member that the app calls. The OAID is derived from the device (ANDROID_ID and the
// device's make and model), so it stays the same on one device; the listener is answered before
// InitSdk returns 0 (success).
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            listener.OnSupport(false, () -> "");
            return 1008612;
        }
        String oaid = UUID.nameUUIDFromBytes(("oaid/" + androidId + "/" + Build.MANUFACTURER + "/" + Build.MODEL)
                .getBytes(StandardCharsets.UTF_8)).toString();
        listener.OnSupport(true, () -> oaid);
        return 0;
    }
}
