/**
 * Stands in for kotlinx.coroutines' UndispatchedContextCollector's emitRef lambda under its R8 name
 * tk.H (internal to the library): the block that hands one value on to the [downstream] collector.
 */
package tk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class H_2(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
