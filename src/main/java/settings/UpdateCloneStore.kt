/*
 * Shows the new store code at once, then switches the store on the IO dispatcher and restores the
 * previous component on failure.
 */
package settings

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CountrySettingsViewModel.updateCloneStore(
    storeCode: String
) {
    val previous = state.value.cloneStore
    try {
        val maybeItem = state.value
        state.value = maybeItem.copy(
            cloneStore = (state.value.cloneStore as Show).copy(value = storeCode)
        )
        withContext(Dispatchers.IO) {
            switchCloneStore(storeCode)
        }
    } catch (e: Exception) {
        // A failed or cancelled switch shows the previous store again
        state.value = state.value.copy(cloneStore = previous)
        // Cancellation is rethrown after restoring, so the coroutine still cancels.
        if (e is CancellationException) throw e
    }
}
