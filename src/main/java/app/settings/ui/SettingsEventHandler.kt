/*
 * Handles settings events: CloseSettings refreshes the toolbar if the activity supports it, GoBack
 * navigates back through the router, and other events are ignored.
 */
package app.settings.ui

import app.settings.CloseSettings
import app.settings.GoBack
import app.settings.SettingsEvent

internal class SettingsEventHandler(val fragment: SettingsFragment) : suspend (SettingsEvent) -> Unit {
    override suspend fun invoke(event: SettingsEvent) {
        if (event is CloseSettings) {
            (fragment.activity as? AppToolbarTitle)?.refreshToolbar()
        } else if (event is GoBack) {
            fragment.router.goBack()
        }
    }
}
