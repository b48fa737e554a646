/*
 * Passes each event from the fragment view model's eventFlow to WebViewStateHandler, and a newer
 * event cancels a handler still running.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WebViewStateObserver(
    private val fragment: WebViewFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        fragment.viewModel.eventFlow.collectLatest(WebViewStateHandler(fragment))
}
