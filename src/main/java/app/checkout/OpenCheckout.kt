package app.checkout

import app.navigation.Router

/**
 * The checkout as the product page's checkout action opens it: the basket tab of the basket and
 * wishlist screen, where the checkout starts.
 */
fun Router.openCheckout() {
    openBasket()
}
