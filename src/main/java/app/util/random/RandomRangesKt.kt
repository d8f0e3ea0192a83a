/*
 * Argument checks for half-open ranges, which throw IllegalArgumentException when until is not
 * above from, plus two bit helpers.
 */
package app.util.random

internal fun rangeErrorMessage(from: Any, until: Any): String =
        "Random range is empty: [$from, $until)."

internal fun checkRangeDouble(from: Double, until: Double) {
    require(until > from) { rangeErrorMessage(from, until) }
}

internal fun checkRangeInt(from: Int, until: Int) {
    require(until > from) { rangeErrorMessage(from, until) }
}

internal fun checkRangeLong(from: Long, until: Long) {
    require(until > from) { rangeErrorMessage(from, until) }
}

internal fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/**
 * The mask is -1 for any positive bitCount and 0 for zero, so bitCount 0 returns 0.
 */
internal fun takeUpperBits(value: Int, bitCount: Int): Int {
    return (value ushr (32 - bitCount)) and (-bitCount shr 31)
}
