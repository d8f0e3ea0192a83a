/*
 * Lifecycle observer that runs the stored callback on ON_DESTROY; $callback must be assigned
 * before that event, or invoke fails with a null reference.
 */
package com.syvazo.basic.utils.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function0;

public final class FragmentBindingKt$doOnDestroyView$1 implements LifecycleObserver {
    public Function0 $callback;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        this.$callback.invoke();
    }
}
