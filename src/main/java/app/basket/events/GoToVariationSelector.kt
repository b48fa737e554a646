/*
 * A basket event that carries the id of a single product.
 */
package app.basket.events

data class GoToVariationSelector(
    val productId: String,
) : BasketEvent()
