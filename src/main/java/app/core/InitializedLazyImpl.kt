package app.core

import java.io.Serializable

/**
 * 已经计算出值的 Lazy，序列化时代替 SynchronizedLazyImpl
 */
internal class InitializedLazyImpl<out T>(override val value: T) : Lazy<T>, Serializable {

    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
