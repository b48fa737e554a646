package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.cell.ResourceProvider

/**
 * The screen's ResourceProvider handed down the Compose tree; VennTheme provides it from the
 * fragment's injected provider.
 */
val LocalResourceProvider = staticCompositionLocalOf<ResourceProvider> { error("No ResourceProvider provided") }
