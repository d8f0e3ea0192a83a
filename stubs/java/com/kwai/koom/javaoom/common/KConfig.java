// Stand-in for KOOM's KConfig: the root directory of dumps, built by KConfigBuilder.
package com.kwai.koom.javaoom.common;

public class KConfig {
    private final String rootDir;

    private KConfig(String rootDir) {
        this.rootDir = rootDir;
    }

    public String getRootDir() {
        return rootDir;
    }

    public static class KConfigBuilder {
        private String rootDir;

        public KConfigBuilder rootDir(String dir) {
            this.rootDir = dir;
            return this;
        }

        public KConfig build() {
            return new KConfig(rootDir);
        }
    }
}
