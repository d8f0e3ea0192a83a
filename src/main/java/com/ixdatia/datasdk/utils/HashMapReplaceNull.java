package com.ixdatia.datasdk.utils;

import java.util.HashMap;

/**
 * A HashMap that stores a null value as "" (a null key likewise), so the map can go into a query
 * or a JSON body as it is.
 */
public class HashMapReplaceNull<K, V> extends HashMap<K, V> {

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        if (key == null) {
            key = (K) "";
        }
        if (value == null) {
            value = (V) "";
        }
        return super.put(key, value);
    }
}
