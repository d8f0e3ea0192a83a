/*
 * Groups Glide ResourceDecoder bindings into named buckets. The keys list sets the priority order
 * of buckets and the buckets map holds each bucket's list of bindings. Both find methods walk
 * buckets in keys order and the bindings of each bucket in list order. reorderKeys moves the named
 * buckets to the front and keeps the rest behind them. Every public method locks the instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {

    public final Map buckets = new HashMap();
    public final List keys = new ArrayList();

    public static class Binding {

        public final com.bumptech.glide.load.ResourceDecoder handler;
        public final Class sourceType;
        public final Class targetType;

        public Binding(Class sourceType, Class targetType, com.bumptech.glide.load.ResourceDecoder handler) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.handler = handler;
        }

        /**
         * The query source may be a subtype of the registered source, and the registered target
         * must be a subtype of the requested target. For example, an InputStream-to-Bitmap binding
         * matches (BufferedInputStream, Object) but not (InputStream, Drawable).
         */
        public boolean matches(Class source, Class target) {
            return sourceType.isAssignableFrom(source)
                    && target.isAssignableFrom(targetType);
        }
    }

    /**
     * Creates the bucket on demand and appends its name to keys, so a name first seen here ranks
     * after every existing bucket. The lock is reentrant, which lets the synchronized register
     * methods call this.
     */
    public final synchronized List bucketFor(String bucketName) {
        List bindings;
        if (!keys.contains(bucketName)) {
            keys.add(bucketName);
        }
        bindings = (List) buckets.get(bucketName);
        if (bindings == null) {
            bindings = new ArrayList();
            buckets.put(bucketName, bindings);
        }
        return bindings;
    }

    public synchronized void register(String bucketName, com.bumptech.glide.load.ResourceDecoder handler, Class source, Class target) {
        bucketFor(bucketName).add(new Binding(source, target, handler));
    }

    public synchronized void registerFirst(String bucketName, com.bumptech.glide.load.ResourceDecoder handler, Class source, Class target) {
        // Inserting at index 0 makes this binding win within its own bucket, but not over bindings
        // in buckets that come earlier in keys.
        bucketFor(bucketName).add(0, new Binding(source, target, handler));
    }

    /**
     * The same handler can appear twice in the result if it was registered twice.
     */
    public synchronized List findHandlers(Class source, Class target) {
        List result = new ArrayList();
        for (String bucketName : (List<String>) keys) {
            List bindings = (List) buckets.get(bucketName);
            // A bucket can be missing because reorderKeys may add names that never received a
            // bucket.
            if (bindings == null) {
                continue;
            }
            for (Object binding : bindings) {
                Binding b = (Binding) binding;
                if (b.matches(source, target)) {
                    result.add(b.handler);
                }
            }
        }
        return result;
    }

    public synchronized List findTargetTypes(Class source, Class target) {
        List result = new ArrayList();
        for (String bucketName : (List<String>) keys) {
            List bindings = (List) buckets.get(bucketName);
            if (bindings == null) {
                continue;
            }
            for (Object binding : bindings) {
                Binding b = (Binding) binding;
                // Keeps each target type once, using a linear contains check, in first-seen order.
                if (b.matches(source, target) && !result.contains(b.targetType)) {
                    result.add(b.targetType);
                }
            }
        }
        return result;
    }

    /**
     * Example: keys [a, b, c] with newOrder [c, x] gives [c, x, a, b]. Names in newOrder are added
     * without a bucket, and a name repeated in newOrder is added twice.
     */
    public synchronized void reorderKeys(List newOrder) {
        List oldKeys = new ArrayList(keys);
        keys.clear();
        for (String key : (List<String>) newOrder) {
            keys.add(key);
        }
        for (String key : (List<String>) oldKeys) {
            if (!newOrder.contains(key)) {
                keys.add(key);
            }
        }
    }
}
