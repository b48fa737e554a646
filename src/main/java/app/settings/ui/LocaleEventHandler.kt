package app.settings.ui

import app.settings.LocaleChanged

internal class LocaleEventHandler(val fragment: SettingsFragment) : suspend (LocaleChanged) -> Unit {
    override suspend fun invoke(event: LocaleChanged) {
        if (event is LocaleChanged) {
            val localeCode = fragment.localeSharedPreferences.getLanguageSelected()
            // The navigator keeps its current locale when no language has been saved.
            if (localeCode != null) {
                fragment.router.navigator.setLocaleCode(localeCode)
            }
            (fragment.activity as? AppToolbarTitle)?.refreshToolbar()
            // Only embedded settings act on the parent fragment manager; other types stop after
            // the toolbar refresh.
            if (fragment.settingsType == SettingsType.EMBEDDED) {
                fragment.parentFragmentManager.M()
            }
        }
    }
}
