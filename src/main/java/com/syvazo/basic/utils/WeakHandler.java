/*
 * A Handler base that holds its owner weakly; getOwner returns null once the owner has been
 * collected.
 */
package com.syvazo.basic.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract  class WeakHandler<T> extends Handler {

    private final WeakReference<T> mOwner;

    public WeakHandler(T owner) {
        mOwner = new WeakReference<T>(owner);
    }

    public T getOwner() {
        return mOwner.get();
    }

}
