/*
 * Feeds RandomBase whatever Random threadLocal.get() returns, looked up again on each call.
 */
package app.util.random

class ThreadLocalRandomImpl : RandomBase() {

    internal val threadLocal = ThreadLocalRandomHolder()

    override fun current(): java.util.Random = threadLocal.get()
}
