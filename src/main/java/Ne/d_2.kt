package Ne

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SharedUtilsKt.ProductVariationSelector's LaunchedEffect keyed on the product state, in the
 * compiled form of a suspend block (scope, continuation): once per selector, picks the first
 * in-stock variation when the selector asks for a default variation or the product has a single
 * one, as the readable neighbour app.loyalty.ui.AutoSelectVariationJob does for the options
 * selector. [autoSelectDone] is the remembered flag the selector keeps across recompositions.
 * Plainest reading of the callers (the block's body exists nowhere): [onSale] is captured but
 * changes nothing here.
 */
class d_2(
    private val selector: VSingleVariationSelector,
    @Suppress("unused") private val onSale: Boolean,
    private val state: ProductState?,
    private val onSelectedVariation: Function1<*, *>,
    private val autoSelectDone: p0.Y_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val done = autoSelectDone as p0.Y_2<Boolean>
        // The flag survives effect restarts, so selection runs at most once however often the
        // state changes.
        if (done.value) return Unit
        val variations = state?.variations.orEmpty()
        if (selector.autoSetDefaultVariation == true || variations.size == 1) {
            // A variation out of stock is never picked by default.
            variations.firstOrNull { it.isInStock }?.let {
                (onSelectedVariation as Function1<ProductVariationState, Any?>).invoke(it)
            }
        }
        // Set even when nothing was selected, so a product that arrives later never triggers
        // selection.
        done.value = true
        return Unit
    }
}
