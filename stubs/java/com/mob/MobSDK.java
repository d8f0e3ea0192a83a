// Stand-in for MobTech's MobSDK (com.mob), which no registry serves: only the members that the app
// calls. It records the user's privacy grant and the app key that FlyVerify and SMSSDK go by.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile boolean policyGranted;
    private static Context context;
    private static String appKey;

    /** The app passes null as the callback. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    /** The context given to init, else the running application (the SDK starts itself without one). */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
