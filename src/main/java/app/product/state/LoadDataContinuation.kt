/*
 * Has the page service process category grids for the current modules, merging each result into
 * state by name; thrown exceptions are logged.
 */
package app.product.state

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.loadData(viewModel: ProductPageViewModel) {
    try {
        val moduleLoader = viewModel.pageService
        val modules = viewModel.state.value.modules
        moduleLoader.processCategoryGrids(modules) { key, result -> categoryListUpdate(viewModel, key, result) }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
