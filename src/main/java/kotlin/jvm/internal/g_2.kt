/*
 * Copies a collection's elements into an array, using the collection's size only as a first guess.
 * If the iterator yields fewer elements, the array is trimmed; if it yields more, the array grows
 * by about half each time. a returns a new Object array, or the shared empty array when nothing is
 * yielded. b fills the caller's array when it is large enough, and otherwise allocates one of the
 * same component type. When b fills the caller's array and elements run out before its end, it
 * nulls the slot after the last element.
 */
@file:JvmName("g_2")

package kotlin.jvm.internal

/**
 * Zero-length array shared by every call to a that finds no elements, so no new array is allocated
 * for them.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val index = i + 1
                result[i] = iterator.next()
                // Example: size reports 2 but 5 elements are yielded, so the array grows 2 -> 3 ->
                // 5 and is returned as it is, holding exactly 5.
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (index * 3 + 1) ushr 1
                    // When index*3+1 wraps past 32 bits, the halved value can drop to index or
                    // below; the size then jumps straight to the cap.
                    if (newSize <= index) {
                        newSize = 2147483645
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size reported: size 4 with 2 yielded returns a copy of
                    // length 2.
                    return result.copyOf(index)
                }
                i = index
            }
        }
    }
    return a
}

@Suppress("UNCHECKED_CAST")
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // The caller's array is reused only if the reported size fits in it.
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val index = i + 1
                result[i] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        newSize = 2147483645
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // mark the end of the elements in the caller's array
                        array[index] = null
                        return array
                    }
                    // A grown or newly allocated array is trimmed to the number of elements
                    // yielded.
                    return result.copyOf(index)
                }
                i = index
            }
        }
        // A non-zero size with no elements yielded is treated like an empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
