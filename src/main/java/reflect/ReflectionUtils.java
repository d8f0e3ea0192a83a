/*
 * Answers visibility questions about reflected members, opens public members of package-private
 * classes for reflective access, and builds lookup maps between primitive and wrapper classes at
 * class load.
 */
package reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 反射工具集合，提供成员可见性判断、访问权限设置以及基本类型与包装类型的映射。
 */
public abstract class ReflectionUtils {

    public static boolean isPublicMember(Member member) {
        return member != null
                && Modifier.isPublic(member.getModifiers())
                && !member.isSynthetic();
    }

    /**
     * True only when none of the public, protected or private bits is set; for example
     * Modifier.STATIC alone gives true.
     */
    public static boolean isPackagePrivate(int modifiers) {
        return (modifiers & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE)) == 0;
    }

    /**
     * Returns true only when it actually changed accessibility: null or already accessible objects
     * return false, and so does any member that is not public or whose declaring class is not
     * package-private. A SecurityException from setAccessible also yields false.
     */
    public static boolean trySetAccessible(AccessibleObject accessibleObject) {
        if (accessibleObject == null || accessibleObject.isAccessible()) {
            return false;
        }
        Member member = (Member) accessibleObject;
        if (!accessibleObject.isAccessible()
                && Modifier.isPublic(member.getModifiers())
                && isPackagePrivate(member.getDeclaringClass().getModifiers())) {
            try {
                accessibleObject.setAccessible(true);
                return true;
            } catch (SecurityException ignored) {
                return false;
            }
        }
        return false;
    }

    public static final Class[] primitiveTypes = {
            Byte.TYPE,
            Short.TYPE,
            Character.TYPE,
            Integer.TYPE,
            Long.TYPE,
            Float.TYPE,
            Double.TYPE
    };

    public static final Map primitiveToWrapper = new HashMap();

    static {
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        primitiveToWrapper.put(Void.TYPE, Void.TYPE);
    }

    /**
     * Static blocks run in text order, so primitiveToWrapper is full before this block inverts it.
     */
    public static final Map wrapperToPrimitive = new HashMap();

    static {
        Set keys = primitiveToWrapper.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Class primitive = (Class) iterator.next();
            Class wrapper = (Class) primitiveToWrapper.get(primitive);
            // void maps to itself, so this check leaves it out; the inverse map ends with eight
            // entries.
            if (!primitive.equals(wrapper)) {
                wrapperToPrimitive.put(wrapper, primitive);
            }
        }
    }

}
