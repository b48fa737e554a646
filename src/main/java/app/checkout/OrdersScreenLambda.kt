/*
 * Wraps one of two view-model actions as a no-argument function, with the action fixed at
 * construction by kind, so it can be handed out as a plain callback.
 */
package app.checkout

// kind 0 returns the paging source, any other kind hides the cancel order message
class OrdersScreenLambda(
    private val viewModel: PagingViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        var hasProduct:OrdersScreenState;

        when (kind) {
            0 -> return viewModel.productPagingSource
            // Kind 1 and every other non-zero kind run the same update.
            1 -> {
                // Retries until compareAndSet succeeds; only the message flag and text are reset,
                // so cancelOrderSuccess and the selected order keep their values.
                do {
                    hasProduct = viewModel.mutableState.value
                } while (!viewModel.mutableState.compareAndSet(
                        hasProduct,
                        hasProduct.copy(
                            displayCancelOrderMessage = false,
                            cancelOrderMessage = null
                        )
                    )
                )
            }
            else -> {
                do {
                    hasProduct = viewModel.mutableState.value
                } while (!viewModel.mutableState.compareAndSet(
                        hasProduct,
                        hasProduct.copy(
                            displayCancelOrderMessage = false,
                            cancelOrderMessage = null
                        )
                    )
                )
            }
        }
        return Unit
    }
}
