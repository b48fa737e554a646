/**
 * Stands in for kotlinx.coroutines' ConflatedBufferedChannel under the R8 name rk.u (internal to
 * the coroutines library, a BufferedChannel that drops on overflow): built as
 * rk.u_2(capacity, onBufferOverflow, onUndeliveredElement); hands on to a served Channel of the
 * same capacity and overflow strategy.
 */
package rk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class u_2(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @Suppress("UNUSED_PARAMETER") onUndeliveredElement: Any?,
) : i_2(Channel<Any?>(capacity, onBufferOverflow))
