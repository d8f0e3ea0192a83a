// Stand-in for the AppLog analytics SDK's instance (obfuscated name; x2.a_2.f() hands it out and
// GlobalApplication.initBD starts it with d(application, settings)). No AppLog server is here:
// starting it records the application and its settings; the app sends it no events.
package x2;

import android.app.Application;

public class d_2 {
    private Application application;
    private o_2 config;

    public synchronized void d(Application application, o_2 config) {
        this.application = application;
        this.config = config;
    }

    public synchronized boolean isStarted() {
        return config != null;
    }
}
