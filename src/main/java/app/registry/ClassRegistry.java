/*
 * Ordered list of type-to-Glide-Encoder entries. find returns the handler of the first entry whose
 * type equals the query or is a supertype of it, so registration order decides priority, and
 * returns null when none matches. Both methods lock the instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

public class ClassRegistry {

    public final List entries = new ArrayList();

    public static final class ClassEntry {

        public final com.bumptech.glide.load.Encoder handler;
        public final Class type;

        public ClassEntry(Class type, com.bumptech.glide.load.Encoder handler) {
            this.type = type;
            this.handler = handler;
        }

        public boolean matches(Class type) {
            // For example, an entry registered for Object matches a String query, while an entry
            // for String does not match an Object query.
            return this.type.isAssignableFrom(type);
        }
    }

    public synchronized void register(Class type, com.bumptech.glide.load.Encoder handler) {
        entries.add(new ClassEntry(type, handler));
    }

    public synchronized com.bumptech.glide.load.Encoder find(Class type) {
        for (ClassEntry entry : (List<ClassEntry>) entries) {
            if (entry.matches(type)) {
                return entry.handler;
            }
        }
        return null;
    }
}
