package com.syvazo.basic.utils;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.a_2;

/**
 * Extension utilities for Autodispose,
 */
public final class AutoDisposeUtils {
    public static final AutoDisposeUtils INSTANCE = new AutoDisposeUtils();

    public static final c9.e_2 scopeUntilDestroy(LifecycleOwner lc) {
        // Passes null with mask 2, so the event is always ON_DESTROY.
        return scopeUntilEvent$default(lc, null, 2, null);
    }

    public static final c9.e_2 scopeUntilEvent(LifecycleOwner lc, Lifecycle.Event lastEvent) {
        return c9.c_2.a(a_2.h(lc, lastEvent));
    }

    public static c9.e_2 scopeUntilEvent$default(LifecycleOwner lc, Lifecycle.Event lastEvent, int mask, Object marker) {
        // When bit value 2 of mask is set, lastEvent is replaced by ON_DESTROY. marker is not
        // read.
        if ((mask & 2) != 0) {
            lastEvent = Lifecycle.Event.ON_DESTROY;
        }

        return scopeUntilEvent(lc, lastEvent);
    }

    public static final c9.e_2 scopeAutoDispose(LifecycleOwner lc) {
        return c9.c_2.a(a_2.g(lc));
    }

    public static final c9.e_2 scopeForView(View view) {
        return c9.c_2.b(INSTANCE.viewScopeProvider(view));
    }

    public final c9.s_2 viewScopeProvider(View view) {
        return d9.c_2.b(view);
    }
}
