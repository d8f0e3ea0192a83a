/*
 * Builds AutoDispose converters that tie an Rx subscription to a lifecycle owner or a view, so the
 * subscription is disposed when the chosen lifecycle event arrives or the scope ends. The static
 * methods delegate to the library's providers. The $default variant fills in an omitted end event,
 * as a Kotlin default argument would.
 */
package com.syvazo.basic.utils;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Extension utilities for Autodispose,
 */
public final class AutoDisposeUtils {
    public static final AutoDisposeUtils INSTANCE = new AutoDisposeUtils();

    public static final <T> AutoDisposeConverter<T> scopeUntilDestroy(LifecycleOwner lc) {
        return scopeUntilEvent$default(lc, null, 2, null);
    }

    public static final <T> AutoDisposeConverter<T> scopeUntilEvent(LifecycleOwner lc, Lifecycle.Event lastEvent) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lc, lastEvent));
    }

    /**
     * Bit 2 of mask replaces lastEvent with ON_DESTROY. scopeUntilDestroy passes mask 2 with a
     * null event, so its subscriptions end at ON_DESTROY.
     */
    public static <T> AutoDisposeConverter<T> scopeUntilEvent$default(LifecycleOwner lc, Lifecycle.Event lastEvent, int mask, Object marker) {
        if ((mask & 2) != 0) {
            lastEvent = Lifecycle.Event.ON_DESTROY;
        }

        return scopeUntilEvent(lc, lastEvent);
    }

    public static final <T> AutoDisposeConverter<T> scopeAutoDispose(LifecycleOwner lc) {
        // With no end event, the provider picks the event that matches the lifecycle state at
        // subscription time, for example ON_STOP for a subscription made after ON_START.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lc));
    }

    public static final <T> AutoDisposeConverter<T> scopeForView(View view) {
        // The view scope ends when the view detaches from its window.
        return AutoDispose.autoDisposable(INSTANCE.viewScopeProvider(view));
    }

    public final ScopeProvider viewScopeProvider(View view) {
        return ViewScopeProvider.from(view);
    }
}
