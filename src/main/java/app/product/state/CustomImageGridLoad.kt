/*
 * Asks the page service to process custom image grids for the page's current modules; each
 * successful grid is stored under its key, and each failure or thrown exception is logged.
 */
package app.product.state

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("unused")
internal suspend fun CoroutineScope.customImageGridLoad(viewModel: ProductPageViewModel) {
    try {
        val methodToToggle = viewModel.pageService
        val str = viewModel.state.value.modules
        methodToToggle.processCustomImageGrids(str) { key, items ->
            items.getOrNull()?.let { customImageGridUpdate(viewModel, mapOf(key to it)) }
            items.exceptionOrNull()?.let { Timber.e(it) }
        }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
