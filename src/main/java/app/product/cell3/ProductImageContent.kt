/*
 * Draws a product image sized from the width of the enclosing BoxWithConstraints scope, as a
 * four-argument composable lambda taking a modifier, an image URL, the composer and a change mask.
 * The mask bits decide whether the call can be skipped. Otherwise, index picks one of five image
 * variants, each passing the scope's maxWidth value times the theme's heightMultiplier as the
 * height figure. ProductCellOverlayContent builds it with index 0 or 2.
 */
package app.product.cell3

import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.plp.ProductCellTheme
import app.actions.ActionCallback
import app.image2.ImageComposables
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2

/**
 * imageLayout supplies maxWidth, and theme supplies the image style and height multiplier. A null
 * theme means a multiplier of 1.0 and a null image theme.
 */
class ProductImageContent(
    val imageLayout: BoxWithConstraintsScope,
    val theme: ProductCellTheme?,
    val index: Int
) : Lambda<Any?>(4), ActionCallback {

    /**
     * Takes the theme before the layout and forwards both to the primary constructor, which lets
     * ProductCellOverlayContent pass its arguments in that order.
     */
    constructor(theme: ProductCellTheme?, imageLayout: BoxWithConstraintsScope, index: Int) :
        this(imageLayout, theme, index)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val imageModifier = p1 as Modifier2
        val imageUrl = p2 as String
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 0xe track the modifier and bits 0x70 track the URL. Each is filled from the
        // composer only when the caller left it at zero, adding 4 or 2 for the modifier and 32 or
        // 16 for the URL.
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as ComposerImpl).changed(imageModifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(imageUrl)) 32 else 16)
        }
        // Skip when neither the modifier nor the URL changed
        if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            when (index) {
                1 -> {
                    val fullWidth = c_2.c(imageModifier, 1.0f)
                    val maxWidth = imageLayout.maxWidth.value
                    // heightMultiplier defaults to 1.0, so a missing theme gives a height figure
                    // equal to maxWidth. For maxWidth 200 and a multiplier of 1.5, the value
                    // passed on is 300.
                    val heightMultiplier = theme?.heightMultiplier ?: 1.0f
                    // Only this variant passes true as the sixth argument, and only when the theme
                    // has no heightMultiplier. The URL's change bits are forwarded through dirty
                    // and 0x70.
                    ImageComposables.RemoteImage(
                        c_2.e(fullWidth, maxWidth * heightMultiplier),
                        imageUrl,
                        theme?.image,
                        false,
                        null,
                        (theme?.heightMultiplier) == null,
                        null,
                        null,
                        composer,
                        (dirty and 0x70) or 0x200,
                        216
                    )
                }

                // Index 2, used by the non-zero overlay layout, draws with themedImage and
                // forwards the URL's change bits the same way.
                2 -> {
                    val imageTheme = theme?.image
                    val fullWidth = c_2.c(imageModifier, 1.0f)
                    val maxWidth = imageLayout.maxWidth.value
                    val heightMultiplier = theme?.heightMultiplier ?: 1.0f
                    ImageComposables.themedImage(
                        c_2.e(fullWidth, maxWidth * heightMultiplier),
                        imageUrl,
                        null,
                        imageTheme,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        (dirty and 0x70) or 0x1000,
                        0,
                        4084
                    )
                }

                // Index 3 applies no width call to the incoming modifier before the height call,
                // unlike the other variants.
                3 -> {
                    val maxWidth = imageLayout.maxWidth.value
                    val heightMultiplier = theme?.heightMultiplier ?: 1.0f
                    ImageComposables.themedImage(
                        c_2.e(imageModifier, maxWidth * heightMultiplier),
                        imageUrl,
                        null,
                        theme?.image,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        (dirty and 0x70) or 0x1000,
                        0,
                        4084
                    )
                }

                // Indices 4, 5 and 7 pass maxWidth to c_2.q on the modifier first, so both calls
                // on it take their numbers from maxWidth.
                4, 5, 7 -> {
                    val layout = imageLayout
                    val widthModifier = c_2.q(imageModifier, layout.maxWidth.value)
                    val maxWidth = layout.maxWidth.value
                    val heightMultiplier = theme?.heightMultiplier ?: 1.0f
                    ImageComposables.themedImage(
                        c_2.e(widthModifier, maxWidth * heightMultiplier),
                        imageUrl,
                        null,
                        theme?.image,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        (dirty and 0x70) or 0x1000,
                        0,
                        4084
                    )
                }

                else -> {
                    // Every other index, including 0 and 6, draws a RemoteImage. Unlike index 1,
                    // it always passes false as the sixth argument.
                    val imageTheme = theme?.image
                    val fullWidth = c_2.c(imageModifier, 1.0f)
                    val maxWidth = imageLayout.maxWidth.value
                    val heightMultiplier = theme?.heightMultiplier ?: 1.0f
                    ImageComposables.RemoteImage(
                        c_2.e(fullWidth, maxWidth * heightMultiplier),
                        imageUrl,
                        imageTheme,
                        false,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        (dirty and 0x70) or 0x200,
                        248
                    )
                }
            }
        }
        return Unit
    }
}
