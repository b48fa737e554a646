/*
 * Click handler that either asks the UI to show checkout information first or records the start of
 * checkout on the fragment's view model. Both MutableState flags belong to the Compose caller, and
 * the info config is read again on every click.
 */
package app.basket2

import androidx.compose.runtime.MutableState
import app.config2.InfoConfigRepository

internal class CheckoutActionLambda(
    private val fragment: BasketFragment,
    private val checkoutInfoFlag: MutableState<Boolean>,
    private val showFlag: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Every kind runs this same test. showFlag is raised only while the config carries
                // checkout info and checkoutInfoFlag is false; otherwise trackBeginCheckout runs.
                if ((fragment.vennConfig as InfoConfigRepository).getInfoConfig().checkoutInfo != null && !checkoutInfoFlag.value) {
                    showFlag.value = true
                } else {
                    fragment.viewModel.trackBeginCheckout()
                }
            }
            1 -> {
                if ((fragment.vennConfig as InfoConfigRepository).getInfoConfig().checkoutInfo != null && !checkoutInfoFlag.value) {
                    showFlag.value = true
                } else {
                    fragment.viewModel.trackBeginCheckout()
                }
            }
            else -> {
                if ((fragment.vennConfig as InfoConfigRepository).getInfoConfig().checkoutInfo != null && !checkoutInfoFlag.value) {
                    showFlag.value = true
                } else {
                    fragment.viewModel.trackBeginCheckout()
                }
            }
        }
    }
}
