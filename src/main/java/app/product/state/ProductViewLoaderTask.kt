package app.product.state

import com.dorravex.model.api.product.Product
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that ProductActionLambda and ProductClickLambda launch for a loaded product: it
 * runs [loadProductView] for [product] on [viewModel]'s page. The continuation the compiled
 * callers pass is not used.
 */
class ProductViewLoader(
    private val product: Product?,
    private val viewModel: ProductPageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadProductView(product, viewModel)
    }
}
