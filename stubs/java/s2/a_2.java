// Stand-in for a companion part of the AppLog analytics SDK (obfuscated name): b() is its one
// instance, c(application, instance) ties it to the AppLog instance before that starts
// (GlobalApplication.initBD).
package s2;

import android.app.Application;

import x2.d_2;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Application application;
    private d_2 appLog;

    public static a_2 b() {
        return INSTANCE;
    }

    public synchronized void c(Application application, d_2 appLog) {
        this.application = application;
        this.appLog = appLog;
    }
}
