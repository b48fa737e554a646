package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.config.InfoConfig

/**
 * The remote app settings handed down the Compose tree beside [LocalThemeConfig]. VennTheme
 * provides it from the screen's VennConfig; composables read it with LocalInfoConfig.current.
 */
val LocalInfoConfig = staticCompositionLocalOf<InfoConfig> { error("No InfoConfig provided") }
