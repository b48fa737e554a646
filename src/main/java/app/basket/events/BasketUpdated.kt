package app.basket.events

import app.basket.BasketResult

/**
 * Basket event that wraps a BasketResult; equality compares that result.
 */
data class BasketUpdated(
    val result: BasketResult,
) : BasketEvent()
