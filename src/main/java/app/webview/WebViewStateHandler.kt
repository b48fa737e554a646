/*
 * Runs ReloadContinuation for the fragment after each reset action from the view model's event
 * flow, and ignores every other action.
 */
package app.webview

import app.basket2.BasketAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewStateHandler(
    private val fragment: WebViewFragment,
) : suspend (BasketAction) -> Unit {
    override suspend fun invoke(data: BasketAction) {
        // Only Reset is acted on; ReloadContinuation runs on the main dispatcher.
        if (data is BasketAction.Reset) {
            // The unchecked cast lets ReloadContinuation serve as withContext's block, and the
            // call suspends until the block finishes.
            @Suppress("UNCHECKED_CAST")
            withContext(
                context = Dispatchers.Main,
                block = ReloadContinuation(fragment, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
