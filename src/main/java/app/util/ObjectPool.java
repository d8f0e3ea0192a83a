/*
 * Fixed-capacity stack of reusable objects: release pushes an object onto items, and pop takes
 * back the most recently released one.
 */
package app.util;

public class ObjectPool {
    public int size;
    public final Object items[];
    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize > 0) {
            items = new Object[maxPoolSize];
        } else {
            throw new IllegalArgumentException("The max pool size must be > 0".toString());
        }
    }
    public Object pop() {
        if (size > 0) {
            int lastIndex = size - 1;
            Object item = items[lastIndex];
            // The slot is cleared so the pool stops referencing an object it has handed out.
            items[lastIndex] = null;
            --size;
            return item;
        } else {
            // The pool is empty, return null
            return null;
        }
    }
    public final boolean contains(Object instance) {
        // Check if the specific instance was already in the pool
        int i = 0;

        for (int count = size; i < count; ++i) {
            Object it = items[i];
            // Compares by identity, so an equal but distinct object is not treated as already
            // pooled.
            if (it == instance) {
                return true;
            }
        }

        return false;
    }
    /**
     * Throws if this exact object is already held. Otherwise it stores the object and returns
     * true, or returns false when all maxPoolSize slots are full.
     */
    public boolean release(Object instance) {
        if (!!this.contains(instance)) {
            throw new IllegalStateException("Already in the pool!".toString());
        } else if (size < items.length) {
            items[size] = instance;
            ++size;
            return true;
        } else {
            return false;
        }
    }
}
