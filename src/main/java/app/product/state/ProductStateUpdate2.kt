/*
 * Has the page service build image carousels from the current modules and the given product state,
 * merging each carousel into page state under its key; exceptions are logged.
 */
package app.product.state

import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("unused")
internal suspend fun CoroutineScope.productStateUpdate2(viewModel: ProductPageViewModel, productState: ProductState) {
    try {
        val methodToToggle = viewModel.pageService
        val str = viewModel.state.value.modules
        methodToToggle.processImageCarousels(str, productState) { key, carousels ->
            imageCarouselUpdate(viewModel, mapOf(key to carousels))
        }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
