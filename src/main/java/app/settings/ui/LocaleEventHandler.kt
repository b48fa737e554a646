/*
 * Reacts to country-settings events; only SettingsSaved has an effect. It reports the selected
 * language to analytics when one is set, refreshes the toolbar if the activity supports it, and
 * pops the back stack when the screen is embedded.
 */
package app.settings.ui

import settings.SettingsEvents
import settings.SettingsSaved

internal class LocaleEventHandler(val fragment: SettingsFragment) : suspend (SettingsEvents) -> Unit {
    override suspend fun invoke(event: SettingsEvents) {
        if (event is SettingsSaved) {
            val localeCode = fragment.localeSharedPreferences.getLanguageSelected()
            if (localeCode != null) {
                fragment.router.analyticsRepository.updateLocale(localeCode)
            }
            (fragment.activity as? AppToolbarTitle)?.refreshToolbar()
            if (fragment.settingsType == SettingsType.EMBEDDED) {
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
