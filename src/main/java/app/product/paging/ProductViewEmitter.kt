/*
 * Wraps one product in a NavigationCallback and emits it into the given flow collector.
 */
package app.product.paging

import kotlinx.coroutines.flow.FlowCollector
import results.NavigationCallback
import com.dorravex.model.api.product.Product

class ProductViewEmitter(val product: Product) {

    suspend fun emit(collector: FlowCollector<Any?>) {
        collector.emit(NavigationCallback(product))
    }
}
