// Stand-in for the HeyTap (Oppo) push SDK's HeytapPushManager, which no registry serves: only the
// members that the app calls. No HeyTap push service runs here, so init only records the context.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static Context context;

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    /** On a phone the HeyTap service shows the system's notification prompt; there is none here. */
    public static void requestNotificationPermission() {
    }
}
