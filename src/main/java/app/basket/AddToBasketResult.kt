/*
 * Basket event that wraps the imported basket add-to-basket result value.
 */
package app.basket

import basket.AddToBasketResult as BasketItem2

data class AddToBasketResult(
    val result: BasketItem2
) : app.basket.events.BasketEvent()
