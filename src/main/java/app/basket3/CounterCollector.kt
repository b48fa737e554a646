package app.basket3

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class CounterCollector(
    private val viewModel: TabsViewModel,
) {

    /**
     * collectLatest cancels handling of an earlier combined value once a newer one arrives.
     */
    suspend fun run() {
        val basketCounter = viewModel.basketRepository.basketCount
        val wishlistCounter = io.sentry.config.a_2.l(viewModel.wishlistRepository.itemsSubject)

        // CountPairSuspend pairs the basket count with the wishlist's size; TabTitleUpdater turns the
        // pair into the two tab counters.
        @Suppress("UNCHECKED_CAST")
        combine(basketCounter, wishlistCounter, CountPairSuspend(3, null) as suspend (Int, List<*>) -> Pair<Int, Int>)
            .collectLatest(TabTitleUpdater(viewModel, null) as suspend (Pair<Int, Int>) -> Unit)
    }
}
