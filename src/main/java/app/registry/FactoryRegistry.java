/*
 * Ordered list of type-to-ResourceEncoder entries. find scans by index and returns the first
 * factory whose registered type equals the query or is a supertype of it, or null when none
 * matches.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class FactoryRegistry {

    public final List entries = new ArrayList();

    public static final class FactoryEntry {

        public final ResourceEncoder factory;
        public final Class type;

        public FactoryEntry(Class type, ResourceEncoder factory) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(Class type) {
            return this.type.isAssignableFrom(type);
        }
    }

    public synchronized void register(Class type, ResourceEncoder factory) {
        entries.add(new FactoryEntry(type, factory));
    }

    public synchronized ResourceEncoder find(Class type) {
        // The size is read once inside the lock; register takes the same lock, so the list cannot
        // grow during the loop.
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            FactoryEntry entry = (FactoryEntry) entries.get(i);
            if (entry.matches(type)) {
                return entry.factory;
            }
        }
        return null;
    }
}
