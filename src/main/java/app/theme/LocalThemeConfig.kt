package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.config.ThemeConfig

/**
 * The remote theme handed down the Compose tree. Screens provide it from their VennConfig's
 * themeConfig(); composables read it with LocalThemeConfig.current.
 */
val LocalThemeConfig = staticCompositionLocalOf<ThemeConfig> { error("No ThemeConfig provided") }
