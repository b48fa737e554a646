package app.page

import timber.log.r8.Timber

class PreloadPagesAction(
    private val viewModel: PageViewModel,
    private val items: List<Any>,
) {
    /**
     * Forwards each carousel event to the view model; exceptions are only logged.
     */
    suspend fun run() {
        try {
            viewModel.pageService.processBlogPostCarousels(items) {
                viewModel.onEvent(it)
            }
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
