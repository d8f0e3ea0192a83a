/*
 * Caches Glide LoadPath results keyed by three classes, reusing a spare lookup key the same way
 * ListCache does. A null passed to put is stored as the EMPTY_RESULT marker, so a cached "no path"
 * result can be told apart from a key that was never stored, for which get returns null.
 */
package app.registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResultCache {

    /**
     * Built only from Object types, with one DecodePath that has no decoders; in this class it
     * serves only as the value that isEmpty compares against.
     */
    public static final LoadPath EMPTY_RESULT = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new DecodePath(
                            Object.class,
                            Object.class,
                            Object.class,
                            Collections.emptyList(),
                            new UnitTranscoder(),
                            null
                    )
            ),
            null
    );

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference reusableKey = new AtomicReference();

    public LoadPath get(Class cls, Class cls2, Class cls3) {
        MultiClassKey key = obtainKey(cls, cls2, cls3);
        LoadPath result;
        synchronized (this.cache) {
            result = (LoadPath) this.cache.get(key);
        }
        // The key goes back to the pool after the lock is released; any thread that later takes it
        // calls set before using it again.
        this.reusableKey.set(key);
        return result;
    }

    public final MultiClassKey obtainKey(Class cls, Class cls2, Class cls3) {
        // Unlike ListCache, a new key is built empty and then filled, so both branches share one
        // set call.
        MultiClassKey key = (MultiClassKey) this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(cls, cls2, cls3);
        return key;
    }

    public boolean isEmpty(LoadPath result) {
        return EMPTY_RESULT.equals(result);
    }

    public void put(Class cls, Class cls2, Class cls3, LoadPath result) {
        synchronized (this.cache) {
            // Stores a fresh key, never the pooled one, so the entry's key cannot be changed later
            // by obtainKey.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), result == null ? EMPTY_RESULT : result);
        }
    }
}
