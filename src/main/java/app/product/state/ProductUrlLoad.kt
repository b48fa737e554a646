/*
 * Has the page service process review cards for the current modules and product state; each
 * response becomes a success result stored in page state.
 */
package app.product.state

import app.network.result.Success
import kotlinx.coroutines.flow.flowOf
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("unused")
internal suspend fun CoroutineScope.productUrlLoad(viewModel: ProductPageViewModel, productState: ProductState) {
    try {
        val methodToToggle = viewModel.pageService
        val str = viewModel.state.value.modules
        // A one-item flow gives collectLatest nothing to cancel.
        methodToToggle.processReviewCards(str, productState, { _, response ->
            productUrlCollect(viewModel, flowOf(Success(response)))
        }, {})
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
