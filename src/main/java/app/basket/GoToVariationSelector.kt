/*
 * Basket event that carries only the product id for variation selection.
 */
package app.basket

data class GoToVariationSelector(
    val productId: String
) : app.basket.events.BasketEvent()
