/*
 * Turns one untyped source into a Flow<Any?>, and the integer mode decides how collect reads it.
 * Modes 0, 1 and 4 forward a StateFlow or Flow through a TransformingCollector, 2 emits an array's
 * elements, and 3 emits the value itself. Mode 5 runs a suspend block inside coroutineScope, and
 * any other mode combines an array of flows into lists.
 */
package app.category

import app.flow.TransformingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

// Flow whose collecting behaviour is selected by [mode].
class CombinedFlow(
    private val flows: Any?,
    private val mode: Int,
) : Flow<Any?> {
    /**
     * A lambda passed here always gets mode 5, so it runs with the collector inside a child
     * coroutine scope.
     */
    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) : this(block, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The casts are unchecked, so a flows value that does not fit the mode fails with
        // ClassCastException only once collect runs.
        when (mode) {
            0 -> (flows as StateFlow<*>).collect(TransformingCollector(collector, 2))

            1 -> (flows as Flow<*>).collect(TransformingCollector(collector, 3))

            // Emits every element of the array in order
            2 -> for (element in flows as Array<*>) {
                collector.emit(element)
            }

            // The whole value goes out as one element, even when it is null.
            3 -> collector.emit(flows)

            4 -> (flows as Flow<*>).collect(TransformingCollector(collector, 7))

            5 -> coroutineScope {
                (flows as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)(this, collector)
            }

            else -> combine(
                *(flows as Array<Flow<Any?>>),
            ) { it.toList() }.collect(collector)
        }
    }
}
