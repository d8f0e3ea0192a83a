/*
 * Removes entries in place from a map whose value is null, an empty string, an empty collection,
 * an empty map or a zero-length object array. removeEmptyValues walks the key set and hands each
 * value with the live iterator to removeIfEmpty, which removes through that iterator so the map
 * can change during the walk without ConcurrentModificationException. Values of any other type,
 * such as numbers, are kept.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * 空值过滤
 */

public abstract class EmptyValueRemover {

    /**
     * 移除key对应空值
     * @param map 请求参数
     */
    public  static void removeEmptyValues(Map map) {
        // Removing through the key-set iterator deletes the whole entry from the backing map; the
        // map must support iterator removal.
        for (final Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            final Object key = iterator.next();
            // A key mapped to null yields null here and is removed by the last branch.
            final Object value = map.get(key);
            removeIfEmpty(value, iterator);
        }
    }


    /**
     * 如果是空值（字符串为空，数组个数为0，空容器，null），则Iterator remove当前值
     * 否则什么都不干
     *
     * @param value    值
     * @param iterator Map迭代器
     */
    public  static void removeIfEmpty(Object value, Iterator iterator) {
        // instanceof is false for null, so a null value reaches only the final branch.
        if (value instanceof String) {
            String delegate = (String) value;
            if (TextUtils.isEmpty(delegate)) {
                iterator.remove();
            }
        } else if (value instanceof Collection) {
            Collection delegate = (Collection) value;
            if (delegate == null || delegate.isEmpty()) {
                iterator.remove();
            }
        } else if (value instanceof Map) {
            Map delegate = (Map) value;
            if (delegate == null || delegate.isEmpty()) {
                iterator.remove();
            }
        } else if (value instanceof Object[]) {
            Object[] delegate = (Object[]) value;
            if (delegate == null || delegate.length <= 0) {
                iterator.remove();
            }
        } else if (value == null) {
            iterator.remove();
        }
    }

}
