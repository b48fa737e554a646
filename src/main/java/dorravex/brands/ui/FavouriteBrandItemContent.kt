/*
 * Renders one favourite-brand cell from the list theme: a fixed-height clickable column holding
 * the remote brand image, the brand name with a trailing icon, and optional lines above and below
 * the name. Every theme lookup goes through a nullable chain, so a missing theme still renders,
 * with zero height, zero image width and no lines.
 */
package dorravex.brands.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blog.categories.BrandItemCallback
import app.image2.ImageComposables
import app.search.ui.BrandActionHandler
import app.sdk.util.SdkHelpers
import app.ui.compose.UiHelpers
import app.ui.compose.UiHelpers as ComposeUiHelpers
import graphics.ThemeColors
import app.push.DispatchingLambda
import app.product2.ScreenContentLambda
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.brands.FavouriteBrandsTheme

@Composable
fun FavouriteBrandItemContent(
    theme: FavouriteBrandsTheme?,
    navigator: BrandActionHandler,
    brandItem: BrandItem,
    callbacks: BrandItemCallback,
) {
    val image = theme?.list?.cell?.image
    // The themed image width sets both the image width and, once scaled, the cell height.
    val aspectWidth = image?.width
    // Item height is the themed image width scaled by its height multiplier
    val imageHeight = if (aspectWidth != null) {
        // For width 100 and multiplier 1.5 the cell is 150 dp tall; a missing multiplier gives 0
        // even when a width is set.
        aspectWidth.toFloat() * (image?.heightMultiplier ?: 0f)
    } else {
        0f
    }

    // Taps on the whole column go through a DispatchingLambda built for this navigator and brand.
    Column(
        modifier = SdkHelpers.withLazyModifier(
            Modifier.height(imageHeight.dp),
            { DispatchingLambda(10, navigator, brandItem)() }
        )
    ) {
        // Weight with fill lets the image take whatever column height the text and lines leave
        // over.
        ImageComposables.RemoteImage(
            Modifier.width((aspectWidth ?: 0).dp).weight(1f, true),
            brandItem.image
        )

        val topBorder = theme?.list?.cell?.label?.borderStyle
        // Both line checks read the same border style, so the lines appear together or not at all.
        if (topBorder != null) {
            io.sentry.config.a_2.c(
                color = ThemeColors.toColor(SdkHelpers.parseColorOrDefault(-0x1000000, topBorder.color)),
                thickness = topBorder.width.dp,
            )
        }

        // The label theme is passed with its border style replaced by BorderStyle.empty; that
        // style is drawn instead by the calls before and after this one.
        UiHelpers.StyledTextField(
            maxLines = 2,
            minLines = 1,
            text = brandItem.name,
            labelTheme = theme?.list?.cell?.label?.copy(borderStyle = BorderStyle.empty),
            trailingIcon = { ScreenContentLambda(theme, callbacks, brandItem, 6)(currentComposer, 0) },
        )

        val bottomBorder = theme?.list?.cell?.label?.borderStyle
        if (bottomBorder != null) {
            io.sentry.config.a_2.c(
                color = ThemeColors.toColor(SdkHelpers.parseColorOrDefault(-0x1000000, bottomBorder.color)),
                thickness = bottomBorder.width.dp,
            )
        }
    }
}
