package app.core

@JvmInline
value class UnsignedLong(private val data: Long) : Comparable<UnsignedLong> {

    override fun compareTo(other: UnsignedLong): Int {
        // Unsigned order, so -1 (all bits set) sorts above Long.MAX_VALUE.
        return compareUnsigned(this.data, other.data)
    }

    override fun toString(): String {
        return toUnsignedString(data, 10)
    }

    companion object {

    }
}
