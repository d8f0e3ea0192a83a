package app.util.random

/**
 * 每个线程各自持有一个 java.util.Random
 */
internal class ThreadLocalRandomHolder : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
