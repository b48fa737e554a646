package app.webview

import app.basket2.BasketAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewStateHandler(
    private val fragment: WebViewFragment,
) : suspend (BasketAction) -> Unit {
    override suspend fun invoke(data: BasketAction) {
        // Only Reset is acted on; BooleanState2 runs on the main dispatcher.
        if (data is BasketAction.Reset) {
            withContext(
                context = Dispatchers.Main,
                block = BooleanState2(fragment),
            )
        }
    }
}
