/*
 * Forwards each random draw to the calling thread's ThreadLocalRandom, giving every thread its own
 * generator.
 */
package random

import app.util.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A thread safe random source
 */
class ThreadLocalRandomSource : RandomBase() {
    /**
     * The returned Random is tied to the calling thread and should not be handed to other threads.
     */
    override fun current(): Random = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}
