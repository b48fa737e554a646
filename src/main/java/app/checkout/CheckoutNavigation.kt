package app.checkout

/**
 * Where an order stands for the orders screen: Completed once it is fulfilled, delivered,
 * refunded or cancelled, Processing otherwise (see OrderState.getProcessingState).
 */
enum class CheckoutNavigation {
    Processing,
    Completed,
}
