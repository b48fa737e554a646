package app.media

import com.dorravex.model.api.BasketItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands on each value of [source] mapped as its [kind] says (one class for several
 * maps): kind 3 turns a basket's lines into the number of items in it (the sum of the lines'
 * quantities), as the tab bar's basket badge shows it.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                3 -> collector.emit((value as List<*>).sumOf { (it as BasketItem).quantity })
                else -> throw IllegalArgumentException("Unknown flow kind $kind")
            }
        }
    }
}
