/**
 * Stands in for Compose UI graphics' BlendModeColorFilterHelper (API 29 and up) under the name
 * UiHelpers' navigation items use (graphics.BlendFilterHelper): the platform colour filter for a
 * colour and a blend mode (given by its int value), handing on to the real tint filter's native one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

object BlendFilterHelper {
    @JvmStatic
    fun create(color: Color, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(color, BlendMode(blendMode)).asAndroidColorFilter()
}
