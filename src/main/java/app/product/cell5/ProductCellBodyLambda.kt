/*
 * Recomposes the product cell body on demand. The composer arrives as the first argument. The
 * captured modifier, state, image URL, options, theme, image source, three callbacks and defaults
 * go back to ProductCellBody as they were; only the changed flags are adjusted.
 */
package app.product.cell5

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda
import productcell.ProductCellBodyKt
import productimage.ProductImageSource
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerHelpers
import androidx.compose.ui.Modifier as Modifier2

/** Recomposition entry that calls the product cell body again with the captured arguments. */
class ProductCellBodyLambda(
    val modifier: Modifier2,
    val state: ProductState,
    val imageUrl: String?,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val imageSource: ProductImageSource?,
    val onClick: Function1<Any?, Any?>,
    val onNotifyMe: Function1<Any?, Any?>,
    val onAddToBasket: Function1<Any?, Any?>,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Sets the lowest bit of the captured flags before updateChangedFlags, so a captured 6
        // becomes 7. The defaults value is passed through untouched.
        val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
        ProductCellBodyKt.ProductCellBody(this.modifier, this.state, this.imageUrl, this.options, this.theme, this.imageSource, this.onClick,
            this.onNotifyMe, this.onAddToBasket, composer, updatedFlags, this.defaults)
        // Returns Unit after drawing, which fills the two-argument function type it implements.
        return Unit
    }
}
