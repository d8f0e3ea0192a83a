/*
 * Offers small class helpers; getAllInterfaces gathers every interface a class implements,
 * directly or through superclasses and superinterfaces, in first-seen order without duplicates.
 */
package reflect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ClassUtils {

    public static final Object[] emptyObjects = new Object[0];
    public static final Class[] emptyClasses = new Class[0];

    public static List getAllInterfaces(Class clazz) {
        if (clazz == null) {
            // A null class yields null, not an empty list.
            return null;
        }
        LinkedHashSet interfaces = new LinkedHashSet();
        collectInterfaces(clazz, interfaces);
        return new ArrayList(interfaces);
    }

    /**
     * Walks the superclass chain and recurses depth-first into each new interface; add returning
     * false skips interfaces already seen, which stops repeated work on shared superinterfaces.
     */
    public static void collectInterfaces(Class clazz, HashSet target) {
        Class current = clazz;
        while (current != null) {
            Class[] interfaces = current.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class iface = interfaces[i];
                if (target.add(iface)) {
                    collectInterfaces(iface, target);
                }
            }
            current = current.getSuperclass();
        }
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static void printStackTraceIfAny(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
