/*
 * Loads the native library "tdnative-lib" when the class is first initialized and exposes one
 * native method taking a Context.
 */
package com.syvazo.basic.utils;

import android.content.Context;

public abstract class SignatureTaichiUtils {

    static {
        System.loadLibrary("tdnative-lib");
    }
    public static native void signatureVerify(Context context);
}
