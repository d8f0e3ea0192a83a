/*
 * Closed integer range in which every empty range equals every other empty range, such as 5..3 and
 * EMPTY.
 */
package ranges

class IntRange(start: Int, endInclusive: Int) : IndexRange(start, endInclusive, 1), ClosedRange<Int> {
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                this.first == other.first && this.last == other.last)
    }

    override fun hashCode(): Int {
        // Empty ranges all hash to -1 to agree with equals; 2..4 hashes to 31*2+4 = 66.
        return if (isEmpty()) -1 else 31 * this.first + this.last
    }

    override fun isEmpty(): Boolean = this.first > this.last

    override fun toString(): String = "$first..$last"


    companion object {
        val EMPTY = IntRange(1, 0)
    }

    override val start: Int
        get() = first
    override val endInclusive: Int
        get() = last
}
