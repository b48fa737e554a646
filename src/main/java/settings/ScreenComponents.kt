package settings

/**
 * One row of the settings screen's state (SettingsState): a picker that is shown with its value
 * and choices (ShowItem), or a row that is hidden (HideItem).
 */
sealed class ScreenComponents
