package cart

import androidx.lifecycle.ViewModel
import app.cart.CartRepository

/**
 * The cart's view model as its refresh callbacks name it: [refresh] reloads the stored basket into
 * [cartRepository]'s state, so every screen observing the basket redraws.
 */
class CartViewModel(val cartRepository: CartRepository) : ViewModel() {

    fun refresh() = cartRepository.refreshItems()
}
