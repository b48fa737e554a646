/*
 * Basket action carrying the id of the product whose variation is to be chosen.
 */
package app.basket2

public data class ToVariationSelector(val productId: String) : BasketAction()
