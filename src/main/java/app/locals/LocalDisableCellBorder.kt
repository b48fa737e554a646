package app.locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether product cells below drop their themed border. Lists that draw their own separators
 * provide true; a cell reads it with LocalDisableCellBorder.current and is bordered by default.
 */
val LocalDisableCellBorder = staticCompositionLocalOf { false }
