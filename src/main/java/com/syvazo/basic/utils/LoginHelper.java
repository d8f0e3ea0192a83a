/*
 * Accepts a login result listener and discards it.
 */
package com.syvazo.basic.utils;

public abstract class LoginHelper {

    public static void setLoginListener(LoginUtil.LoginResultListener listener) {
        // no-op
    }
}
