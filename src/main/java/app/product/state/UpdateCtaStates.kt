/*
 * Chooses which animated sticky call-to-action buttons to show and publishes them. For spinner or
 * cart actions, the default list is restored after a pause. In the spinner case, the product's
 * stock decides between the notify and cart variants.
 */
package app.product.state

import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.AnimatedCtaState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UpdateCtaStates(
    private val showSpinner: Boolean,
    private val viewModel: ProductPageViewModel,
    private val stateMap: Map<AnimatedCtaState, List<AnimatedCtaButton>>?,
    private val isCartAction: Boolean,
    private val defaultList: List<AnimatedCtaButton>?
) {
    suspend fun run() {
        // Spinner takes priority over a cart action. A missing map or entry publishes null.
        val targetList = when {
            showSpinner -> {
                val productState = viewModel.state.value.data.productState
                val isOutOfStock = productState?.isOutOfStock == true
                if (isOutOfStock) {
                    stateMap?.get(AnimatedCtaState.PressWishlistNotifyState)
                } else {
                    stateMap?.get(AnimatedCtaState.PressWishlistCartState)
                }
            }
            isCartAction -> stateMap?.get(AnimatedCtaState.PressCartState)
            else -> defaultList
        }
        
        viewModel.mutableState.update { s -> 
            s.copy(
                animatedStickyCTAState = targetList
            ) 
        }
        
        // The spinner list shows for one second and a cart list for 1.5 seconds. If both flags are
        // set, only the spinner list appears, and the default is written again 2.5 seconds after
        // the start.
        if (showSpinner) {
            delay(1_000L)
            viewModel.mutableState.update { s -> s.copy(animatedStickyCTAState = defaultList) }
        }
        
        if (isCartAction) {
            delay(1500L)
            viewModel.mutableState.update { s -> s.copy(animatedStickyCTAState = defaultList) }
        }
    }
}
