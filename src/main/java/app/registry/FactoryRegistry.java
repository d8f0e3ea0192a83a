package app.registry;

import java.util.ArrayList;
import java.util.List;

import s1.g_2;

public class FactoryRegistry {

    public final List entries = new ArrayList();

    public static final class FactoryEntry {

        public final g_2 factory;
        public final Class type;

        public FactoryEntry(Class type, g_2 factory) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(Class type) {
            return this.type.isAssignableFrom(type);
        }
    }

    public synchronized void register(Class type, g_2 factory) {
        entries.add(new FactoryEntry(type, factory));
    }

    public synchronized g_2 find(Class type) {
        // Same first-match rule as ClassRegistry: register specific types before general ones.
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            FactoryEntry entry = (FactoryEntry) entries.get(i);
            if (entry.matches(type)) {
                return entry.factory;
            }
        }
        // No factory matched.
        return null;
    }
}
