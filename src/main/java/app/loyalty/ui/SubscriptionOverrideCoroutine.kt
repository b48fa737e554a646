/*
 * Passes the selector's one-time product override to the view model's loadAndApply, together with
 * an update object built on the given state holder.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.home.StateUpdateLambda
import app.product.state.ProductPageViewModel
import com.dorravex.model.vlayout.VSubscriptionSelector

internal suspend fun applySubscriptionOverride(
    repository: ProductPageViewModel,
    selector: VSubscriptionSelector,
    stateHolder: MutableState<Any?>,
) {
    // Throws NullPointerException when the selector has no one-time override.
    val oneTimeProductOverride = selector.oneTimeProductOverride!!
    val update = StateUpdateLambda(stateHolder, 6)
    repository.loadAndApply(oneTimeProductOverride, update)
}
