/*
 * Loads review data for the product's review card modules and writes each received response into
 * the page's display data. Exceptions are logged instead of rethrown, so a failure leaves the page
 * state as it was.
 */
package app.page

import app.network.result.Success
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadProductById(
    private val viewModel: PageViewModel,
    private val items: List<ModuleConfig>,
    private val productState: ProductState,
) {
    suspend fun run() {
        try {
            // The trailing empty lambda is a second callback that does nothing here.
            viewModel.pageService.processReviewCards(items, productState, { _, response ->
                val resultFlow = flowOf(Success(response))
                // Store every successfully loaded Judge.me response in the page data
                resultFlow.collectLatest {
                    when (it) {
                        is Success -> {
                            val judgeMeResponse = it.data
                            // A null response leaves the stored review state untouched.
                            if (judgeMeResponse != null) {
                                viewModel.pageContentView.update {
                                    it.copy(
                                        displayData = it.displayData.copy(
                                            judgeMeResponseState = judgeMeResponse,
                                        )
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }, {})
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
