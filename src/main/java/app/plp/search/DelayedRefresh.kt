/*
 * Moves focus to the search field after a short pause, but only when the fragment was opened from
 * a V component or for smart search.
 */
package app.plp.search

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import timber.log.Timber

class DelayedRefresh(private val fragment: ShopFragment, private val focusRequester: FocusRequester) {
    suspend fun run() {
        if (fragment.isComeFromVComponent() || fragment.goToSmartSearch) {
            delay(350L)
            try {
                // If the request fails, for example because the requester is not attached, the
                // error is logged instead of failing the calling coroutine.
                focusRequester.requestFocus()
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }
}
