package app.selector

import app.subscription.SubscriptionViewModel

/**
 * A quantity menu item's click (app.home.AddressFormLambda's kind 1): the quantity becomes the
 * selected one and the menu closes. No caller builds that kind, so no live path reaches it.
 */
@Suppress("UNUSED_PARAMETER")
class QuantitySelected(
    private val selected: p0.V_2,
    private val quantity: Int,
    viewModel: SubscriptionViewModel,
    private val expanded: p0.Y_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        selected.i(quantity)
        expanded.value = false
    }
}
