/*
 * Suspends until the view model's checkout service reports its checkout state.
 */
package app.basket2

internal class CheckoutStateAwaiter(private val viewModel: BasketViewModel) {
    suspend fun await() {
        viewModel.checkoutService.awaitCheckoutState()
    }
}
