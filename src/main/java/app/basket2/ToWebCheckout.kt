/*
 * Basket action carrying the checkout URL, as sent by CheckoutStarter.
 */
package app.basket2

public data class ToWebCheckout(@JvmField val url: String) : BasketAction()
