package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.prefs.VennConfig

/**
 * The remote config handed down the Compose tree. Screens provide it from their injected
 * VennConfig; composables read it with LocalVennConfig.current.
 */
val LocalVennConfig = staticCompositionLocalOf<VennConfig> { error("No VennConfig provided") }
