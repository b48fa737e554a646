/**
 * Stands in for Paging's HintHandler.HintFlow under its R8 name Q3.y (internal to Paging): [a] the
 * last hint sent, [b] the flow the hints go out on ([x2_2.b] emits one).
 */
package Q3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class y_2 {
    @JvmField
    var a: r1_2? = null

    @JvmField
    val b: x2_2 = x2_2()
}

/** The hint flow's MutableSharedFlow (one hint kept, the oldest dropped): [b] is tryEmit. */
class x2_2 {
    @JvmField
    val flow: MutableSharedFlow<r1_2> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)

    fun b(hint: r1_2): Boolean = flow.tryEmit(hint)
}
