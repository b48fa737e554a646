package app.settings

/**
 * The older settings screen's state as login.ComposeContent kind 6 reads it: the values picked
 * for a setting ([Settings.selectedValues]). No caller builds that kind (the settings screen is
 * settings.SettingsFragment with its own SettingsState).
 */
data class SettingsUiState(val settings: Settings) {
    /** The picked values of a setting, the first being the one shown. */
    data class Settings(val selectedValues: List<Any?>)
}
