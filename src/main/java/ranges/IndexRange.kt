package ranges

/**
 * An arithmetic progression from first to last by step; last is the last value that the step
 * reaches without passing endInclusive.
 */
open class IndexRange(start: Int, endInclusive: Int, val step: Int) {
    val first: Int = start

    val last: Int = if (step > 0) {
        if (start >= endInclusive) endInclusive else endInclusive - Math.floorMod(endInclusive - start, step)
    } else {
        if (start <= endInclusive) endInclusive else endInclusive + Math.floorMod(start - endInclusive, -step)
    }

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
