package app.common

import kotlin.random.Random

object RandomUtils {

    /** A random number from from up to, not including, until. */
    @JvmStatic
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}
