/*
 * Attaches one throwable to another as suppressed. It calls addSuppressed directly when the
 * Android SDK level is 19 or higher, or cannot be read at all, and otherwise defers to the
 * inherited suppress. The SDK level is read once by reflection and cached in a lazy singleton.
 */
package app.compat

/**
 * ThrowableSuppressor
 * 作用：SDK 版本未知或不低于 19 时通过 addSuppressed 附加被抑制的异常，否则交由父类处理
 */
abstract class ThrowableSuppressor : exception.ThrowableSuppressor() {
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = AndroidVersion.instance.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }

    class AndroidVersion private constructor() {
        /**
         * Null when the Android Build class is absent or SDK_INT is not positive; isSdkAtLeast
         * treats null as new enough, so a plain JVM uses addSuppressed.
         */
        val sdkInt: Int? by lazy {
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                val value = sdkIntField.get(null) as Int?
                if (value != null && value > 0) value else null
            } catch (_: Throwable) {
                null
            }
        }

        companion object {
            @JvmStatic
            val instance: AndroidVersion by lazy { AndroidVersion() }
        }
    }
}
