/*
 * Calls handler with the stored OrderState; both when branches make the same call, so variant
 * never changes the outcome.
 */
package app.product.list

import app.checkout.OrderState

internal class ProductCellActionLambda(
    private val handler: ViewOrderAction,
    private val index: OrderState,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> handler.invoke(index)
            else -> handler.invoke(index)
        }
    }

}
