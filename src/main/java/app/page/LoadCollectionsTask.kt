package app.page

import timber.log.r8.Timber

class LoadCollectionsTask(
    private val viewModel: PageViewModel,
    private val items: List<Any>,
) {
    /**
     * Relays each category grid event to the view model; exceptions are only logged.
     */
    suspend fun run() {
        try {
            viewModel.pageService.processCategoryGrids(items) {
                viewModel.onEvent(it)
            }
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
