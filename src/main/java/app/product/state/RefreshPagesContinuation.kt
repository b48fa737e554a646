package app.product.state

import app.page.ContentActionDispatcher
import kotlinx.coroutines.CoroutineScope
import timber.log.r8.Timber

internal suspend fun CoroutineScope.refreshPages(viewModel: ProductPageViewModel) {
    try {
        val moduleLoader = viewModel.pageService
        // Modules are read once here, so changes made after this call starts are not picked up.
        val modules = viewModel.state.value.modules
        moduleLoader.loadModules(modules, ContentActionDispatcher(viewModel, null, 1))
    } catch (exception: Exception) {
        Timber.c(exception)
    }
}
