/*
 * Wraps the basket repository's cart state in MappedFlow and hands it to m0_2.j with a
 * StateUpdateAction bound to the tab bar view model.
 */
package app.ui9

import app.cart.CartRepository as DefaultBasketRepository
import app.media.MappedFlow

class CollectTabBarStateAction(val viewModel: TabBarViewModel) {
    suspend fun run() {
        val quantityFlow = (viewModel.basketRepository as DefaultBasketRepository).cartState
        val distinctQuantityFlow = MappedFlow(quantityFlow, 3)
        app.flow.m0_2.j(distinctQuantityFlow, StateUpdateAction(viewModel, null))
    }
}
