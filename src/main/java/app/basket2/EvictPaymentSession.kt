package app.basket2

/**
 * Basket action sent after the lines the store called invalid were corrected: the payment
 * session started for the old basket is dropped.
 */
data object EvictPaymentSession : BasketAction()
