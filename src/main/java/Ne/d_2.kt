package Ne

import androidx.compose.runtime.MutableState
import app.variation.DefaultVariationCoroutine
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SharedUtilsKt.ProductVariationSelector's LaunchedEffect keyed on the product state, in the
 * compiled form of a suspend block (scope, continuation): the first commit's
 * DefaultVariationCoroutine with the same inputs, in the same order. [autoSelectDone] is the
 * remembered flag the selector keeps across recompositions.
 */
class d_2(
    private val selector: VSingleVariationSelector,
    private val hasSelection: Boolean,
    private val state: ProductState?,
    private val onSelectedVariation: Function1<*, *>,
    private val autoSelectDone: p0.Y_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        DefaultVariationCoroutine(
            selector, hasSelection, state, onSelectedVariation as (ProductVariationState) -> Unit,
            autoSelectDone as MutableState<Boolean>,
        ).run()
        return Unit
    }
}
