package app.settings.ui

/**
 * How the settings screen is shown, passed to it as the "BUNDLE_TYPE" argument: EMBEDDED inside
 * the main screen's container, FULL_SCREEN on its own.
 */
enum class SettingsType {
    EMBEDDED,
    FULL_SCREEN
}
