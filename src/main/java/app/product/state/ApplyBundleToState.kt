/*
 * Maps a successful API result into a bundle state and stores it in the view model's product data.
 * Any other result leaves the state unchanged.
 */
package app.product.state

import app.network.result.ApiResult
import app.network.result.Success
import app.bundle.toBundleState
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.shared.PageData
import kotlinx.coroutines.flow.update

class ApplyBundleToState(
    private val viewModel: ProductPageViewModel
) {
    suspend fun run(res: ApiResult<Any>) {
        if (res is Success) {
            // A null value clears productBundle; a value of another type throws here.
            val mapped = res.data.takeIf { it != null }?.let { it as ProductBundleResponse }?.let { bundleResponse -> bundleResponse.toBundleState()
            }
            // Only productBundle inside data is replaced, and every other field of the current
            // state is kept.
            viewModel.mutableState.update { current -> current.copy(data = current.data.copy(productBundle = mapped)) }
        }
    }
}
