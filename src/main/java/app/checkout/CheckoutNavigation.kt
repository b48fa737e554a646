package app.checkout

/**
 * Where an order stands for the orders screen: Processing once it is fulfilled, delivered,
 * refunded or cancelled, Completed otherwise (see OrderState.getProcessingState).
 */
enum class CheckoutNavigation {
    Processing,
    Completed,
}
