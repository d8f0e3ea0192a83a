package startup;

import android.app.Application;

/**
 * StartupInitializer
 * 作用：记录启动时的 Application 与启动时刻，GlobalApplication.onCreate 在主进程调用一次。
 */
public final class StartupInitializer {

    private static volatile Application application;
    private static volatile long initTime;

    private StartupInitializer() {
    }

    public static void init(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        initTime = System.currentTimeMillis();
    }
}
