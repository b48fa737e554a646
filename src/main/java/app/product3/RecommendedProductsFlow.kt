/*
 * Asks the repository for recommended products for each product id and emits the accumulated
 * result list to the collector exactly once, on either path.
 */
package app.product3

import app.bridge.ServiceHolder
import kotlin.collections.Y_2
import kotlinx.coroutines.flow.FlowCollector

class RecommendedProductsFlow(
    private val productIds: List<String>,
    private val repository: ServiceHolder,
    private val resultList: ArrayList<Any>
) {
    /**
     * Results go into the caller-supplied resultList, so entries already in it stay and that same
     * list object is emitted.
     */
    suspend fun collect(collector: FlowCollector<ArrayList<Any>>) {
        // A single id skips the loop; an empty productIds falls to the else branch, runs no
        // iterations and emits resultList unchanged.
        if (productIds.size == 1) {
            repository.postEvent(productIds.first(), Y_2.d(), "RECOMMENDED", "")?.products
                ?.let {
                    resultList.add(it)
                }

            collector.emit(resultList)
            return
        } else {
            for ((index, productId) in productIds.withIndex()) {
                // A null response or null products skips this id, adding nothing for it.
                repository.postEvent(productId, Y_2.d(), "RECOMMENDED", "")?.products
                    ?.let {
                        // Inserts at the id's position in productIds, or at the end when earlier
                        // ids added nothing.
                        resultList.add(minOf(index, resultList.size), it)
                    }
            }
        }
        collector.emit(resultList)
    }
}
