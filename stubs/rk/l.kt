/**
 * Stands in for kotlinx.coroutines' Channel.Factory under the R8 name rk.l, for its internal
 * CHANNEL_DEFAULT_CAPACITY ([b]): the capacity of a BUFFERED channel, read as the library reads
 * it from the kotlinx.coroutines.channels.defaultBuffer system property, 64 without one.
 */
package rk

object l {
    @JvmField
    val b: Int = (System.getProperty(kotlinx.coroutines.channels.Channel.DEFAULT_BUFFER_PROPERTY_NAME)?.toIntOrNull() ?: 64)
        .coerceIn(1, Int.MAX_VALUE - 1)
}
