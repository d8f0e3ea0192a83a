package com.syvazo.daydance;

import android.os.Process;

import com.syvazo.basic.utils.DeviceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: on a phone the app's main process is named after its package, which
 * DeviceUtils reads from /proc; the JVM that runs Robolectric has no such name.
 * robolectric.properties applies it to every test and to the launcher.
 */
@Implements(DeviceUtils.class)
public class MainProcessShadow {

    @Implementation
    public static String readProcessCmdline(int pid) {
        return pid == Process.myPid() ? RuntimeEnvironment.getApplication().getPackageName() : null;
    }
}
