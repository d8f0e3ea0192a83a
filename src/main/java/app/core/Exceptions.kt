/*
 * Routes suppression through ThrowableSuppressor.implementation instead of calling addSuppressed
 * on the throwable itself.
 */
package app.core

import exception.ThrowableSuppressor

/**
 * 如果 exception 和当前异常不是同一个对象，则添加到当前异常的 suppressed 里
 */
fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception) {
        ThrowableSuppressor.implementation.suppress(this, exception)
    }
}
