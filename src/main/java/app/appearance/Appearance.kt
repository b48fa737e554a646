package app.appearance

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import app.theming.backgroundWithShape

/** Background and alpha modifiers under the name app.home.AddressFormLambda uses (its kinds no caller builds). */
object Appearance {
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier = modifier.backgroundWithShape(color, shape)

    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
