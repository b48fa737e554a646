/**
 * Stands in for Compose UI graphics' BlendModeColorFilter internal constructor that takes the
 * native filter the caller made, under the name UiHelpers' navigation items use
 * (graphics.BlendModeTint): the public constructor makes the same native filter itself (a
 * BlendModeColorFilter from API 29, a PorterDuffColorFilter below), so the filter is handed on to
 * the real class by colour and blend mode (given by its int value, as the compiled code passes it).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

fun BlendModeTint(color: Color, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(color, BlendMode(blendMode))
