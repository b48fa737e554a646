package app.basket2

/**
 * Where the basket's checkout stands: IDLE until the customer starts it, PROCESSING while the
 * checkout is created and polled.
 */
enum class CheckoutStatus {
    IDLE,
    PROCESSING,
}
