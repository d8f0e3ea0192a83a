/*
 * Measures elapsed milliseconds between startDuration and endDuration for each key, and stores
 * them together with any non-null extra values in one map that getDurationMap and toString expose.
 * startDuration must come first for a key; a negative start or a missing start logs an error and
 * clears valid instead of recording anything.
 */
package app.duration

import androidx.collection.ArrayMap
import com.syvazo.basic.utils.AppLogger

class DurationTracker {

	companion object

	@Volatile
	var valid = true
	private val startTimes = ArrayMap<String, Long>()
	private val durations = ArrayMap<String, Any>()

	fun endDuration(key: String) {
		if (startTimes[key] is Long) {
			// Example: a start of 1000 and an end at 1500 store 500; the start is kept, so a later
			// end call measures from the same start.
			durations[key] = System.currentTimeMillis() - startTimes[key]!!
		} else {
			valid = false
			AppLogger.errorWithTagAndThrowable(
					"AppLogData",
					"You must call startDuration($key, number: Long) before endDuration"
			)
		}
	}

	@JvmOverloads
	fun startDuration(key: String = "duration", start: Long = System.currentTimeMillis()) {
		if (start < 0) {
			AppLogger.errorWithTagAndThrowable(
					"AppLogData",
					"The start should be equal or larger than 0"
			)
			valid = false
		} else {
			startTimes[key] = start
		}
	}

	fun putValue(key: String, value: Any?): Any? {
		return if (value == null) {
			null
		} else {
			durations.put(key, value)
		}
	}

	fun getDurationMap(): Map<String, Any> = durations

	override fun toString(): String {
		return durations.toString()
	}
}
