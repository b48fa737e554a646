package app.page

import app.network.result.Success
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.r8.Timber

class LoadProductById(
    private val viewModel: PageViewModel,
    private val items: List<Any>,
    private val productState: ProductState,
) {
    suspend fun run() {
        val url = productState.productUrl
        val id = productState.id
        try {
            viewModel.pageService.processReviewCards(items, url, id) { resultFlow ->
                // Store every successfully loaded Judge.me response in the page data
                resultFlow.collectLatest {
                    // Any non-Success result is ignored, so the last stored response stays in
                    // place.
                    when (it) {
                        is Success -> {
                            val judgeMeResponse = it.data
                            // A Success carrying null data also leaves the previous response
                            // untouched.
                            if (judgeMeResponse != null) {
                                viewModel.pageContentView.update {
                                    // Each new response replaces the earlier one, so only the
                                    // latest is kept.
                                    it.copy(
                                        displayData = it.displayData.copy(
                                            judgeMeResponse = judgeMeResponse,
                                        )
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
