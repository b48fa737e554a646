/*
 * Hands an already built PagingData of orders to a collector unchanged, emitting it once per
 * forward call.
 */
package app.checkout

import androidx.paging.PagingData
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderFlowForwarder(private val flow: PagingData<Order>) {
    suspend fun forward(collector: FlowCollector<PagingData<Order>>) {
        collector.emit(flow)
    }
}
