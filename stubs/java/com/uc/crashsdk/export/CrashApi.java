// Stand-in for the UC crash SDK's CrashApi (com.uc.crashsdk.export), which no registry serves: only the
// members that the app calls. It keeps the custom info that a crash report would carry.
package com.uc.crashsdk.export;

import android.os.Bundle;

public class CrashApi {
    private static final CrashApi INSTANCE = new CrashApi();

    private final Bundle customInfo = new Bundle();

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public void updateCustomInfo(Bundle info) {
        customInfo.putAll(info);
    }
}
