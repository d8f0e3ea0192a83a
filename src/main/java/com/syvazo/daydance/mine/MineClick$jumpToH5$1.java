/*
 * Builds a parameter map that its constructor fills with a single entry,
 * "EXTRA_WEBVIEW_NO_COMMON_PARAM" set to true. Each Object-keyed query is routed through a
 * String-typed overload, so a key that is not a String is answered without reaching HashMap. For
 * such a key, containsKey gives false, get and remove give null, and getOrDefault returns the
 * supplied default. The view methods keySet, values, entrySet and size delegate through getKeys,
 * getValues, getEntries and getSize to the plain HashMap results.
 */
package com.syvazo.daydance.mine;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MineClick$jumpToH5$1 extends HashMap<String, Object> {
    public MineClick$jumpToH5$1() {
        put("EXTRA_WEBVIEW_NO_COMMON_PARAM", Boolean.TRUE);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return containsKey((String) obj);
        }
        return false;
    }

    public boolean containsKey(String str) {
        return super.containsKey((Object) str);
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        return getEntries();
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return get((String) obj);
        }
        return null;
    }

    public Object get(String str) {
        return super.get((Object) str);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            return getOrDefault((String) obj, obj2);
        }
        return obj2;
    }

    public Object getOrDefault(String str, Object obj) {
        return super.getOrDefault(str, obj);
    }

    public Set<Map.Entry<String, Object>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return remove((String) obj);
        }
        return null;
    }

    public Object remove(String str) {
        return super.remove((Object) str);
    }

    /**
     * Besides non-String keys, a null expected value also returns false before HashMap is
     * consulted, so a key mapped to null cannot be removed through this overload.
     */
    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (obj instanceof String) {
            if (obj2 != null) {
                return remove((String) obj, obj2);
            }
            return false;
        }
        return false;
    }

    public boolean remove(String str, Object obj) {
        return super.remove((Object) str, obj);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }
}
