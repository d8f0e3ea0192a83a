/*
 * Holds a shared map of registered objects, from which an entry is removed by a String key or by
 * the object's simple class name.
 */
package app.stats;

import java.util.HashMap;

public abstract class InstanceRegistry {
    public static final HashMap registry = new HashMap();

    public static void removeFromRegistry(Object instance) {
        String name = instance instanceof String ? (String) instance : instance.getClass().getSimpleName();
        registry.remove(name);
    }

}
