/*
 * Thread-safe lazy holder built on double-checked locking. value reads the volatile cachedValue
 * without locking and enters synchronized(lock) only while it still holds the UninitializedValue
 * sentinel. It checks again inside the lock, so the initializer runs at most once when it
 * succeeds; if it throws, the sentinel stays and a later read retries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import java.io.Serializable

/**
 * 线程安全的 Lazy 实现
 */
internal class SynchronizedLazyImpl<T>
    (initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile private var cachedValue: Any? = UninitializedValue

    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    // Dropping the initializer releases whatever it captured, and later reads
                    // never call it.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization forces initialization and writes an already-initialized holder instead of this
     * object.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
