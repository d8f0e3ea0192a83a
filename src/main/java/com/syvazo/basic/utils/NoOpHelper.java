package com.syvazo.basic.utils;

public abstract class NoOpHelper {
    /**
     * Has no body; calling it has no effect.
     */
    public static void doNothing() {
    }
}
