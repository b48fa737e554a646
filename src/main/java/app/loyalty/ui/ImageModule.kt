/*
 * Renders a configured image module. It picks the image URL from the module's own URLs or from a
 * product metafield, and wraps the image in a full-width padded box with the module's background
 * color. The image is a remote image at a fixed width or the full width, aligned to the start,
 * center or end. The lambda passed to SdkHelpers.withLazyModifier forwards the module's link, if
 * any, to onOpenButtonLinkerClicked.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.compose.conditionalModifier
import app.ui.util2.AppHelpers
import app.sdk.util.SdkHelpers
import graphics.ThemeColors
import com.dorravex.model.config.Alignment as ConfigAlignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VImageWithPadding

@Composable
fun renderImageModule(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onOpenButtonLinkerClicked: (LinkConfig) -> Unit,
) {
    val imageModule = moduleConfig.newAttributes as VImageWithPadding
    val configImageKey = imageModule.metafieldImageKey

    // With no metafield key, the WebP URL is preferred over the plain URL, and an empty string is
    // the last fallback. With a key, the URL is read from the product state by that key, and with
    // no state the URL is null.
    val imageUrl = when {
        configImageKey == null -> imageModule.webpUrl ?: imageModule.imageUrl ?: ""
        state != null -> state.getValueByMetaFieldKey(configImageKey)
        else -> null
    }

    val containerModifier = AppHelpers.background(
        modifier = Modifier.fillMaxWidth(),
        colorString = imageModule.backgroundColor?.color,
        shape = ThemeColors.defaultBackground,
    ).padding(imageModule.padding.dp)

    // Height and its multiplier come straight from the module config, and the multiplier is
    // converted to Float only when it is present.
    val imageTheme = ImageTheme(height = moduleConfig.height, multiplier = moduleConfig.heightMultiplier?.toFloat())

    Box(
        modifier = containerModifier,
    ) {
        val baseModifier = SdkHelpers.withLazyModifier(Modifier) {
            // With no tap link set, the tap does nothing.
            imageModule.link?.let(onOpenButtonLinkerClicked)
        }

        val sizedModifier = baseModifier.conditionalModifier(
            condition = imageModule.fixedWidth != null,
            ifTrue = { width(imageModule.fixedWidth!!.dp) },
            ifFalse = { fillMaxWidth() }
        )

        // Any position other than Right or Center falls back to the start edge.
        val alignment = when (imageModule.imagePosition) {
            ConfigAlignment.Right -> Alignment.CenterEnd
            ConfigAlignment.Center -> Alignment.Center
            else -> Alignment.CenterStart
        }

        // FillWidth scales the image to the width set by sizedModifier and keeps its aspect ratio.
        ImageComposables.RemoteImage(
            modifier = sizedModifier.align(alignment),
            url = imageUrl,
            imageTheme = imageTheme,
            contentScale = ContentScale.FillWidth,
        )
    }
}
