/*
 * Renders a full-width strip of remote images centred in a box, with an optional fixed height,
 * background colour and background image. Tapping an image reports that image's position in the
 * images list to the caller. Sizes, spacing and tint come from the module's VStackImage
 * attributes, with fallbacks when they are missing.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables.RemoteImage
import app.compose.conditionalModifier
import app.theming.backgroundWithShape
import app.util.clickableItem
import app.util.parseColorOrDefault
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VStackImage

@Composable
fun ImageModule(moduleConfig: ModuleConfig, onOpenButtonLinkerClicked: (Int) -> Unit) {
    // newAttributes must be a VStackImage here, otherwise the cast throws ClassCastException.
    val cfg = moduleConfig.newAttributes as VStackImage
    // A fixed height is only applied when the module config defines one
    val rowBase = Modifier
        .fillMaxWidth()
        .conditionalModifier(moduleConfig.height != null, null) {
            // The !! relies on this block running only when the height check above is true.
            height(moduleConfig.height!!.dp)
        }
        .backgroundWithShape(cfg.backgroundColor?.color, RectangleShape)
    // Box stacks its children in call order, so the background image sits behind the centred row.
    Box(modifier = rowBase) {
        // Valfri bakgrundsbild
        cfg.backgroundImage?.let { url ->
            RemoteImage(modifier = Modifier.fillMaxWidth(), url = url)
        }

        // Each image defaults to 64 by 64 when no size is configured.
        val w = cfg.imageWidth ?: 64
        val h = cfg.imageHeight ?: 64
        // Spacing is split into half on each side of every image. The default 8 gives 4 dp per
        // side and 8 dp between neighbours, and integer division turns 9 into 4 per side.
        val pad = (cfg.imageSpacing ?: 8)

        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index passed to the callback is the image's position in cfg.images, starting at
            // 0. When imageColor is null, no tint is applied.
            cfg.images.forEachIndexed { index, imgUrl ->
                val colorFilter = cfg.imageColor?.let { c ->
                    // Falls back to opaque black when the color string cannot be used
                    ColorFilter.tint(Color(parseColorOrDefault(-16777216, c.color)))
                }

                RemoteImage(
                    modifier = Modifier
                        .clickableItem { onOpenButtonLinkerClicked(index) }
                        .padding(horizontal = (pad / 2).dp),
                    url = imgUrl,
                    imageTheme = ImageTheme(
                        scale = ImageTheme.Scale.FIT,
                        width = w,
                        height = h
                    ),
                    colorFilter = colorFilter
                )
            }
        }
    }
}
