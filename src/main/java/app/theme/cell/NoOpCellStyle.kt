/*
 * Supplies a ResourceProvider that returns null for every drawable, color and style it is asked
 * for, whatever enabled flag, theme, orientation or text is passed. Members marked @Composable
 * keep that marker because Compose requires overrides of composable functions to be composable
 * themselves, so they can only be called from composition. The unannotated accessors can be called
 * anywhere.
 */
package app.theme.cell

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import O0.a_2

class NoOpCellStyle : ResourceProvider {

    /**
     * The enabled flag is ignored here and in the other Drawable accessors.
     */
    override fun backgroundDrawable(enabled: Boolean): Drawable? = null

    @Composable
    override fun ribbonStyle(): a_2? = null

    override fun badgeDrawable(enabled: Boolean): Drawable? = null

    @Composable
    override fun ctaStyle(): a_2? = null

    @Composable
    override fun basketStyle(): a_2? = null

    @Composable
    override fun wishlistStyle(): a_2? = null

    override fun borderDrawable(enabled: Boolean): Drawable? = null

    @Composable
    override fun shapeStyle(): a_2? = null

    @Composable
    override fun borderStyle(): a_2? = null

    @Composable
    override fun spacingStyle(): a_2? = null

    @Composable
    override fun footerStyle(): a_2? = null

    @Composable
    override fun tintColor(enabled: Boolean): Int? = null

    override fun placeholderDrawable(): Drawable? = null

    @Composable
    override fun nameStyle(): a_2? = null

    @Composable
    override fun brandStyle(): a_2? = null

    override fun textColor(): Int? = null

    /**
     * The result is null for either card orientation.
     */
    @Composable
    override fun orientationStyle(orientation: ProductCardOrientation): a_2? = null

    @Composable
    override fun overlayStyle(): a_2? = null

    @Composable
    override fun priceStyle(): a_2? = null

    override fun iconDrawable(enabled: Boolean): Drawable? = null

    /**
     * Neither the enabled flag nor the theme affects the result.
     */
    @Composable
    override fun layoutStyle(
        enabled: Boolean,
        theme: ProductCellTheme?,
    ): a_2? = null

    @Composable
    override fun imageStyle(): a_2? = null

    @Composable
    override fun ratingStyle(): a_2? = null

    @Composable
    override fun badgeStyle(): a_2? = null

    @Composable
    override fun quantityStyle(): a_2? = null

    @Composable
    override fun priceTagStyle(): a_2? = null

    @Composable
    override fun restockStyle(theme: ProductCellTheme?): a_2? = null

    @Composable
    override fun themedCardStyle(theme: ProductCellTheme?): a_2? = null

    /**
     * Text and buyNow are ignored, and the result is null for any input.
     */
    @Composable
    override fun subtitleStyle(
        text: String?,
        buyNow: Boolean,
    ): a_2? = null

    @Composable
    override fun labelStyle(label: String?): a_2? = null

    @Composable
    override fun titleStyle(): a_2? = null
}
