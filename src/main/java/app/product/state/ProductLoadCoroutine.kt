package app.product.state

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the page back to the top.
 */
class ProductLoadCoroutine(
    private val `$repository`: ScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Jumps to position 0 without animation; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        `$repository`.scrollTo(0)
    }
}
