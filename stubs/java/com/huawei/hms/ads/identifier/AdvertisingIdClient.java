// Stand-in for Huawei's AdvertisingIdClient (com.huawei.hms.ads.identifier), which no registry serves
// here: only the members that the app calls. The id is derived from the device (ANDROID_ID), so it
// stays the same on one device; null when the device has no ANDROID_ID.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return null;
        }
        return new Info(UUID.nameUUIDFromBytes(("hms-ad-id/" + androidId).getBytes(StandardCharsets.UTF_8)).toString());
    }

    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
