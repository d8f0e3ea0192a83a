package app.core

import app.function.InfoProvider

/**
 * No lock is passed, so each instance synchronizes on itself. The initializer runs at most once
 * across threads.
 */
fun <T> lazy(initializer: InfoProvider<T>): Lazy<T> = SynchronizedLazyImpl(initializer)
