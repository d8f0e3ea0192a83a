/*
 * Shadows the standard lazy with a SynchronizedLazyImpl that locks on itself.
 */
package app.core

fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
