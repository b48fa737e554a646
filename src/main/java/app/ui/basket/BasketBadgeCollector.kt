/*
 * Feeds the toolbar basket badge with the cart's item count, mapping each cart state to its size.
 */
package app.ui.basket

import app.cart.CartRepository
import com.dorravex.ui.views.BasketToolbarButtonView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class BasketBadgeCollector(private val view: BasketToolbarButtonView) : suspend (CoroutineScope) -> Unit {
    /** The view's launch runs this collector as its coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends while cartState emits; collectLatest cancels an unfinished badge update when a
     * newer count arrives. The view's basketRepository must be a CartRepository.
     */
    suspend fun collect() {
        (view.basketRepository as CartRepository).cartState
            .map { cartState ->
                cartState.size
            }
            .collectLatest { count ->
                BasketBadgeUpdater(view)(count)
            }
    }
}
