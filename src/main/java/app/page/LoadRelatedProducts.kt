/*
 * Loads custom image grids for the given module configs and adds each result to the page's display
 * data under its key, logging any exception.
 */
package app.page

import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadRelatedProducts(
    private val viewModel: PageViewModel,
    private val productList: List<ModuleConfig>,
) {
    suspend fun run() {
        try {
            viewModel.pageService.processCustomImageGrids(productList) { key, grids ->
                // Merge the loaded image grids into the current page data
                viewModel.pageContentView.update {
                    it.copy(
                        displayData = it.displayData.copy(
                            customImageGridList = it.displayData.customImageGridList + (key to grids.getOrThrow()),
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
