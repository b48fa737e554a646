package app.product.state

import com.dorravex.model.shared.product.ProductState
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ProductFetchJob(
    private val viewModel: ProductPageViewModel, private val product: ProductState
) {
    /**
     * Any Exception other than cancellation is logged and swallowed, so callers never see a failure and state simply isn't
     * updated.
     */
    suspend operator fun invoke() {
        try {
            // This reads pageData as it is when called, so later state changes are not picked up.
            viewModel.pageService.processBookmarksRow(
                products = viewModel.state.value.modules,
                callback = { key, flow -> flow.collect { ProductStateUpdate(viewModel, key, product)(it) } }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
