package com.syvazo.basic.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract  class WeakHandler extends Handler {

    private final WeakReference<Object> mOwner;

    public WeakHandler(Object owner) {
        mOwner = new WeakReference<Object>(owner);
    }

    public Object getOwner() {
        // Returns null once the owner has been collected, so callers must check for it.
        return mOwner.get();
    }

}
