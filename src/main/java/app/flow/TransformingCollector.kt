package app.flow

import com.dorravex.model.api.BasketItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream], transformed as [mode] selects: mode 2 turns the basket's
 * lines into their total quantity (the count the list screens show on the basket button); any
 * other mode hands the value on unchanged.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> downstream.emit((value as List<*>).sumOf { (it as BasketItem).quantity })
            else -> downstream.emit(value)
        }
    }
}
