/*
 * Looks up Throwable's suppression methods by reflection once and exposes a shared implementation;
 * suppress attaches exception to cause through that handle.
 */
package exception

import app.util.random.ThreadLocalRandomImpl
import java.lang.reflect.Method
import kotlin.random.Random

abstract class ThrowableSuppressor {

    open fun createRandom(): Random = ThreadLocalRandomImpl()

    open fun suppress(cause: Throwable, exception: Throwable) {
        // When the lookup found no method, the safe call makes suppress do nothing.
        ReflectThrowable.addSuppressed?.invoke(cause, exception)
    }

    // Throwable's suppression methods, looked up once by reflection
    object ReflectThrowable {
        @JvmField
        val addSuppressed: Method?

        @JvmField
        val getSuppressed: Method?

        init {
            val methods = Throwable::class.java.methods
            // Only the overload taking exactly one Throwable matches, while the getSuppressed
            // lookup checks only the name.
            addSuppressed = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressed = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    companion object {
        // the implementation for this runtime: addSuppressed directly where the SDK has it
        @JvmField
        val implementation: ThrowableSuppressor = object : app.compat.ThrowableSuppressor() {}
    }
}
