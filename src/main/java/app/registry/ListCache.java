/*
 * Caches lists keyed by three classes, using Glide's MultiClassKey in an ArrayMap that is locked
 * on itself. get reuses one spare key from the AtomicReference to avoid an allocation per lookup.
 * put always builds a fresh key because a key stored in the map must never be changed afterwards.
 * A missing entry gives null.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

public class ListCache {

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference reusableKey = new AtomicReference();

    public List get(Class cls, Class cls2, Class cls3) {
        // getAndSet(null) gives this call sole use of the spare key; a concurrent caller finds
        // null and allocates its own.
        MultiClassKey key = (MultiClassKey) this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(cls, cls2, cls3);
        } else {
            key.set(cls, cls2, cls3);
        }
        List list;
        synchronized (this.cache) {
            list = (List) this.cache.get(key);
        }
        // The key is returned for reuse because lookup keys are never stored in the map; if
        // several callers return keys, the last one kept wins.
        this.reusableKey.set(key);
        return list;
    }

    public void put(Class cls, Class cls2, Class cls3, List list) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
