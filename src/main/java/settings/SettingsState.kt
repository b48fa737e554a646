/*
 * Holds each settings component shown on screen and the save-in-progress flag.
 */
package settings


data class SettingsState(
    val language: ScreenComponents,
    val currency: ScreenComponents,
    val country: ScreenComponents,
    val city: ScreenComponents,
    val cloneStore: ScreenComponents,
    val saveLoading: Boolean
)
