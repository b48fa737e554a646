/*
 * Streams a page from the service source and sends each response to a new handler.
 */
package app.page

import kotlinx.coroutines.flow.collectLatest

class PageLoadFlow(
    private val viewModel: PageViewModel,
    private val pageId: String,
    private val pageType: String,
    private val locale: String
) {

    suspend fun load() {
        val flow = viewModel.pageService.source.fetch(
            pageId
        )

        // collectLatest cancels a handler that is still running when a newer response arrives;
        // locale is passed in as sessionId.
        flow.collectLatest { response ->

            PageResponseHandler(
                viewModel = viewModel,
                pageId = pageId,
                sessionId = locale,
            ).handle(response)
        }
    }
}
