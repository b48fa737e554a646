package app.basket3

import app.flow.MappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class CounterCollector(
    private val viewModel: TabsViewModel,
) {

    /**
     * collectLatest cancels handling of an earlier combined value once a newer one arrives.
     */
    suspend fun run() {
        val basketCounter = MappedFlow(viewModel.basketRepository.cartState, 3)
        val wishlistCounter = io.sentry.config.a_2.l(viewModel.wishlistRepository.itemsSubject)

        combine(basketCounter, wishlistCounter, BookingReadyState(3, null))
            .collectLatest(OwnerProvider(viewModel, null))
    }
}
