package settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CountrySettingsViewModel.applySettings() {
    try {
        // The event is sent whether or not refreshing the customer succeeded
        try {
            // Refresh runs on IO; the event is emitted back on the caller's context.
            withContext(Dispatchers.IO) {
                refreshCustomerSettings()
            }
            events.emit(SettingsSaved)
        } catch (e: Exception) {
            events.emit(SettingsSaved)
        }
    } finally {
        // Runs even on cancellation, so the loading flag never stays set.
        state.value = state.value.copy(saveLoading = false)
    }
}
