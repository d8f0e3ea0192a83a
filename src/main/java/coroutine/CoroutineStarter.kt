package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

object CoroutineStarter {

    /**
     * Creates a coroutine from [block] and starts it through the interceptor of [completion].
     */
    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        // The coroutine is created unintercepted and then wrapped by intercepted(). This makes the
        // first resume go through the ContinuationInterceptor in completion's context, if there is
        // one.
        block.createCoroutineUnintercepted(completion).intercepted().resume(Unit)
    }

    /**
     * Creates a coroutine from [block] with [receiver] and starts it through the interceptor of [completion].
     */
    fun <R, T> startCoroutineWithReceiver(block: suspend R.() -> T,
                                          receiver: R,
                                          completion: Continuation<T>) {
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
    }

}
