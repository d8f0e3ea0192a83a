package app.core

/**
 * 把两个 Long 当作无符号数进行比较
 */
fun compareUnsigned(l1: Long, l2: Long): Int {
    // Flipping the sign bit maps unsigned order onto signed order: 0 becomes MIN_VALUE and -1
    // becomes MAX_VALUE.
    return (l1 xor Long.MIN_VALUE).compareTo(l2 xor Long.MIN_VALUE)
}

/**
 * Returns a string representation of the `long`
 * argument as an unsigned integer in base `radix`.
 *
 * Note that since the first parameter is of type `long`,
 * this method cannot be treated as if it takes a parameter of
 * type `int`, as is the case for the well known C/C++
 * library function `itoa`.
 *
 * @param   i       an integer to be converted to a string.
 * @param   radix   the radix to use in the string representation.
 * @return  a string representation of the argument as an unsigned integer
 *          in base `radix`.
 */
fun toUnsignedString(
    i: Long,
    radix: Int
): String {
    // Non-negative values read the same whether signed or unsigned.
    if (i >= 0) return i.toString(radix)
    else {
        val radixLong = radix.toLong()
        /*
         * 先无符号右移一位得到正数再做除法求出商的近似值，
         * 余数不小于基数时把商加一，最后一位由余数给出。
         */
        var quot = ((i ushr 1) / radixLong) shl 1
        // Wrapping arithmetic makes rem correct as unsigned, in the range 0 to 2*radix-1. Here it
        // is 15, so it becomes 5 and quot gains one, giving "18446744073709551615".
        var rem = i - quot * radixLong
        if (rem >= radixLong) {
            rem -= radixLong
            quot += 1L
        }
        var buf = quot.toString(radix)
        val buf2 = rem.toString(radix)
        return buf + buf2
    }
}
