package app.media

import com.dorravex.model.api.BasketItem
import functional.Mapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands on each value of [source] mapped as its [kind] says (one class for several
 * maps): kind 3 turns a basket's lines into the number of items in it (the sum of the lines'
 * quantities), as the tab bar's basket badge shows it; kind 0 hands each value through [transform].
 */
class MappedFlow(private val source: Flow<*>, private val transform: Mapper?, private val kind: Int) : Flow<Any?> {

    constructor(source: Flow<*>, kind: Int) : this(source, null, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                0 -> collector.emit(transform!!.apply(value))
                3 -> collector.emit((value as List<*>).sumOf { (it as BasketItem).quantity })
                else -> throw IllegalArgumentException("Unknown flow kind $kind")
            }
        }
    }
}
