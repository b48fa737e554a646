package app.settings.ui

import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.settings.SettingsTheme

/**
 * The settings screen's theme, handed down its Compose tree by [ThemedSettingsContent]; the
 * default SettingsTheme where nothing provides one.
 */
val LocalSettingsTheme = staticCompositionLocalOf { SettingsTheme() }
