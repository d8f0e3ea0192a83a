/*
 * Implements Kotlin's Random by forwarding each call to the java.util.Random that subclasses
 * return from current(), fetched anew on every call.
 */
package app.util.random

import kotlin.random.Random as KRandom

abstract class RandomBase : KRandom() {

    /**
     * Takes the top bitCount bits of one nextInt, so bitCount 8 gives a value in 0..255.
     */
    override fun nextBits(bitCount: Int): Int = takeUpperBits(current().nextInt(), bitCount)

    override fun nextBoolean(): Boolean = current().nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray = array.apply {
        current().nextBytes(this)
    }

    override fun nextDouble(): Double = current().nextDouble()

    override fun nextFloat(): Float = current().nextFloat()

    override fun nextInt(): Int = current().nextInt()

    override fun nextLong(): Long = current().nextLong()

    override fun nextInt(until: Int): Int = current().nextInt(until)

    abstract fun current(): java.util.Random
}
