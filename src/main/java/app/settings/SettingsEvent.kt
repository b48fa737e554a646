package app.settings

/**
 * What the market settings tell their screen once (SettingsEventHandler): close the settings,
 * refreshing the toolbar, or go back.
 */
sealed class SettingsEvent

/** The market settings are done; the hosting activity refreshes its toolbar. */
object CloseSettings : SettingsEvent()

/** Leave the settings screen through the router. */
object GoBack : SettingsEvent()
