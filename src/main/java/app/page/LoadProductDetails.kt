/*
 * Loads image carousel configs for the product's modules and merges each keyed result into the
 * page's display data, logging any exception.
 */
package app.page

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadProductDetails(
    private val viewModel: PageViewModel,
    private val items: List<ModuleConfig>,
    private val productState: ProductState,
) {
    suspend fun run() {
        try {
            viewModel.pageService.processImageCarousels(items, productState) { key, configs ->
                // Merge the loaded carousel configs into the current page data
                viewModel.pageContentView.update {
                    it.copy(
                        displayData = it.displayData.copy(
                            imageCarouselConfigs = it.displayData.imageCarouselConfigs + (key to configs),
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
