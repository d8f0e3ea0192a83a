// Stand-in for KOOM's KGlobalConfig (com.kwai.koom.javaoom.common), which no registry serves: the
// application and the configuration that the dumper and the analysis use.
package com.kwai.koom.javaoom.common;

import android.app.Application;

public class KGlobalConfig {
    private static Application application;
    private static KConfig config;

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setKConfig(KConfig kConfig) {
        config = kConfig;
    }

    public static KConfig getKConfig() {
        return config;
    }
}
