/**
 * Stands in for kotlinx.coroutines' BufferedChannel under the R8 name rk.i (internal to the
 * coroutines library): built as rk.i_2(onUndeliveredElement, capacity); [c] offers a value to the
 * channel this stand-in hands on to (a served Channel of the same capacity).
 */
package rk

import kotlinx.coroutines.channels.Channel

open class i_2 protected constructor(@JvmField protected val channel: Channel<Any?>) {
    constructor(@Suppress("UNUSED_PARAMETER") onUndeliveredElement: Any?, capacity: Int) : this(Channel<Any?>(capacity))

    fun c(value: Any?): Any = channel.trySend(value)
}
