/*
 * Draws a product cell's image and reports its height. The image is given the enclosing box's
 * maximum width times the theme's height multiplier, and the same product is passed to
 * onImageHeight as a Dp. The box scope and callback are captured when the lambda is built, while
 * the modifier and URL arrive with each call. Both kinds run identical steps.
 */
package app.product.cell5

import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.plp.ProductCellTheme
import app.image2.ImageComposables
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.unit.Dp

/**
 * Image slot of a product cell. Draws the image at the box width times the theme's
 * height multiplier and reports that height through [onImageHeight].
 */
class ProductImageLambda(
    val theme: ProductCellTheme?,
    val scope: BoxWithConstraintsScope,
    val onImageHeight: Function1<Any?, Any?>,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments are the modifier, the image URL (cast to non-null String), the composer and the
     * changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val imageModifier = p1 as Modifier2
                val imageUrl = p2 as String
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Compose change flags for the modifier and the url
                var dirty = if ((changed and 0xe) == 0) (if ((composer as ComposerImpl).changed(imageModifier)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(imageUrl)) 32 else 16)
                }
                // With changed 0 and nothing new, dirty is 18, which does not equal 146, so the
                // image draws. Changed 128 with nothing new gives 146 and skips when the composer
                // is skipping.
                if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cellTheme = this.theme
                    val imageTheme = cellTheme?.image
                    val fullWidth = c_2.c(imageModifier, 1.0f)
                    val boxScope = this.scope
                    val maxWidth = boxScope.maxWidth.value
                    // A null theme or a null multiplier falls back to 1, making the height equal
                    // the width.
                    val heightMultiplier = cellTheme?.heightMultiplier ?: 1.0f
                    // Only the URL change bits (mask 0x70) are forwarded to themedImage, combined
                    // with 0x1000.
                    ImageComposables.themedImage(c_2.e(fullWidth, maxWidth * heightMultiplier), imageUrl, null, imageTheme, false,
                        false, null, null, false, false, null, null, composer, (dirty and 0x70) or 0x1000, 0, 4084)
                    val reportedWidth = boxScope.maxWidth.value
                    val reportedMultiplier = cellTheme?.heightMultiplier ?: 1.0f
                    // The width is read again and multiplied the same way, so a 200 dp box with
                    // multiplier 1.5 reports 300 dp. The callback runs on every pass that is not
                    // skipped.
                    val imageHeight = Dp(reportedWidth * reportedMultiplier)
                    this.onImageHeight.invoke(imageHeight)
                }
            }
            else -> {
                // Same steps as kind 0. A change to one branch has to be repeated here to keep the
                // kinds alike.
                val imageModifier = p1 as Modifier2
                val imageUrl = p2 as String
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Compose change flags for the modifier and the url
                var dirty = if ((changed and 0xe) == 0) (if ((composer as ComposerImpl).changed(imageModifier)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(imageUrl)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cellTheme = this.theme
                    val imageTheme = cellTheme?.image
                    val fullWidth = c_2.c(imageModifier, 1.0f)
                    val boxScope = this.scope
                    val maxWidth = boxScope.maxWidth.value
                    val heightMultiplier = cellTheme?.heightMultiplier ?: 1.0f
                    ImageComposables.themedImage(c_2.e(fullWidth, maxWidth * heightMultiplier), imageUrl, null, imageTheme, false,
                        false, null, null, false, false, null, null, composer, (dirty and 0x70) or 0x1000, 0, 4084)
                    val reportedWidth = boxScope.maxWidth.value
                    val reportedMultiplier = cellTheme?.heightMultiplier ?: 1.0f
                    val imageHeight = Dp(reportedWidth * reportedMultiplier)
                    this.onImageHeight.invoke(imageHeight)
                }
            }
        }
        return Unit
    }
}
