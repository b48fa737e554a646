package app.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewStateHandler(
    private val fragment: WebViewFragment,
) : suspend (WebViewEvent) -> Unit {
    override suspend fun invoke(data: WebViewEvent) {
        // Only PagingEvent is acted on; BooleanState2 runs on the main dispatcher.
        if (data is PagingEvent) {
            withContext(
                context = Dispatchers.Main,
                block = BooleanState2(fragment),
            )
        }
    }
}
