package app.registry;

import g2.g_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import n2.j_2;

import u1.i_2;
import u1.s_2;

public class ResultCache {

    /**
     * Stored in place of a null result, so a cached miss can be told apart from a key never put.
     */
    public static final s_2 EMPTY_RESULT = new s_2(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new i_2(
                            Object.class,
                            Object.class,
                            Object.class,
                            Collections.emptyList(),
                            new g_2(),
                            null
                    )
            ),
            null
    );

    public final l.a_2 cache = new l.a_2();
    public final AtomicReference reusableKey = new AtomicReference();

    public s_2 get(Class cls, Class cls2, Class cls3) {
        // The reusable key is taken out with getAndSet(null), so two threads never hold the same
        // instance at once.
        j_2 key = obtainKey(cls, cls2, cls3);
        s_2 result;
        synchronized (this.cache) {
            result = (s_2) this.cache.get(key);
        }
        // Handed back for the next lookup only after the map read has finished.
        this.reusableKey.set(key);
        return result;
    }

    public final j_2 obtainKey(Class cls, Class cls2, Class cls3) {
        // Null when another thread holds the key or nothing has been returned yet; a new one is
        // built then.
        j_2 key = (j_2) this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.a(cls, cls2, cls3);
        return key;
    }

    public boolean isEmpty(s_2 result) {
        // True only for the marker that put() stores for a null result.
        return EMPTY_RESULT.equals(result);
    }

    public void put(Class cls, Class cls2, Class cls3, s_2 result) {
        synchronized (this.cache) {
            // A fresh key is stored here, so the reusable lookup key never ends up inside the map.
            this.cache.put(new j_2(cls, cls2, cls3), result == null ? EMPTY_RESULT : result);
        }
    }
}
