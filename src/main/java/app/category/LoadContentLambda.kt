/*
 * Collects the basket cart state through CombinedFlow mode 0 into a ProductCollector, and
 * collectLatest cancels the handling of a value once a newer one arrives.
 */
package app.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadContentLambda(
    private val receiver: ProductListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CombinedFlow(receiver.basketRepository.cartState, 0).collectLatest(
            ProductCollector(receiver),
        )
    }
}
