/*
 * Hands the chosen language code to the fragment's locale manager via switchCountry.
 */
package app.settings

suspend fun SettingsFragment.saveLanguageJob(selectedLanguage: String) {
    localeUtil.switchCountry(selectedLanguage)
}
