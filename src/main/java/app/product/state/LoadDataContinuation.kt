package app.product.state

import app.checkout.PagingCollectSuspend
import kotlinx.coroutines.CoroutineScope
import timber.log.r8.Timber

internal suspend fun CoroutineScope.loadData(viewModel: ProductPageViewModel) {
    try {
        val moduleLoader = viewModel.pageService
        // Modules are taken as they are at call time, and grids are processed against this list
        // only.
        val modules = viewModel.state.value.modules
        val collector = PagingCollectSuspend(viewModel, null, 6)
        moduleLoader.processCategoryGrids(modules, collector)
    } catch (exception: Exception) {
        Timber.c(exception)
    }
}
