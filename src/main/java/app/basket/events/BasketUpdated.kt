/*
 * A basket event that carries the result of adding to the basket.
 */
package app.basket.events

import basket.AddToBasketResult as BasketResult

data class BasketUpdated(
    val result: BasketResult,
) : BasketEvent()
