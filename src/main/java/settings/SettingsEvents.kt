package settings

/** What the country settings view model tells its screen once, through its shared events. */
sealed class SettingsEvents

/** The chosen settings are stored (the screen closes or refreshes). */
object SettingsSaved : SettingsEvents()
