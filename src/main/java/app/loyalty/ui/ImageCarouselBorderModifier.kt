/*
 * Builds the modifier for a carousel image: variant 0 clips it to the corner radius, variant 1
 * applies the selected border style and any other variant applies the unselected one. For the
 * border variants, AppHelpers.background is applied with the style's color and a shape, and a
 * border of the style's width is added on top.
 */
package app.loyalty.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.sdk.util.SdkHelpers
import app.ui.util2.AppHelpers
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.vlayout.BorderShape
import com.dorravex.model.vlayout.VImageCarousel

internal class ImageCarouselBorderModifier(
    private val carousel: VImageCarousel,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (variant) {
        0 -> modifier.clip(RoundedCornerShape(carousel.imageCornerRadius ?: 0))
        1 -> borderModifier(modifier, carousel, carousel.selectedBorderStyle)
        else -> borderModifier(modifier, carousel, carousel.unselectedBorderStyle)
    }
}

private fun borderModifier(modifier: Modifier, carousel: VImageCarousel, borderConfig: BorderStyle?): Modifier {
    val backgroundShape: Shape = when {
        carousel.borderShape == BorderShape.CIRCLE -> CircleShape
        // A null radius skips this case and gives a 0 dp rounded shape; only an exact 0 gives
        // RectangleShape.
        carousel.imageCornerRadius == 0 -> RectangleShape
        else -> RoundedCornerShape((carousel.imageCornerRadius ?: 0).dp)
    }
    val backgroundModifier = AppHelpers.background(modifier, borderConfig?.color, backgroundShape)
    // A missing style or width gives a 0 dp border.
    val width = borderConfig?.width?.toFloat() ?: 0f
    val color = Color(SdkHelpers.parseColorOrDefault(-16777216, borderConfig?.color))
    // Unlike the background, this shape ignores BorderShape.CIRCLE.
    val borderShape: Shape = if (carousel.imageCornerRadius == 0) {
        RectangleShape
    } else {
        RoundedCornerShape((carousel.imageCornerRadius ?: 0).dp)
    }
    return backgroundModifier.border(width.dp, color, borderShape)
}
