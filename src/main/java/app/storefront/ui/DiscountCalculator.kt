package app.storefront.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalResourceProvider
import app.util.clickableWithoutRipple
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The discount that a product cell, the basket and the bookmarks show beside a struck original
 * price.
 */
object DiscountCalculator {
    /**
     * How much [price] is below [originalPrice], in whole percent rounded half up, e.g. "20" for
     * 80 against 100. An original price of zero or less gives "0".
     */
    fun calculateDiscountPercentage(price: BigDecimal, originalPrice: BigDecimal): String {
        if (originalPrice.signum() <= 0) return "0"
        return originalPrice.subtract(price)
            .multiply(BigDecimal(100))
            .divide(originalPrice, 0, RoundingMode.HALF_UP)
            .toPlainString()
    }

    /**
     * The heart beside a product's price: filled while the product is in the wishlist (or
     * [inWishlist] says so), [size] dp with 4 dp padding; a tap hands the product to
     * [onAddToWishlistClicked]. Nothing is drawn when the theme has no icon.
     */
    @Composable
    fun WishlistButton(
        modifier: Modifier = Modifier,
        state: ProductState,
        inWishlist: Boolean = false,
        size: Int,
        theme: ProductCellTheme?,
        onAddToWishlistClicked: (ProductState) -> Unit,
    ) {
        val painter = LocalResourceProvider.current.getWishlistIcon(inWishlist || state.isInWishlist, theme) ?: return
        Icon(
            painter,
            null,
            modifier.clickableWithoutRipple { onAddToWishlistClicked(state) }.size(size.dp).padding(4.dp),
            Color.Unspecified,
        )
    }

    /**
     * [WishlistButton] for the callers written against the composer; bits 0, 2 and 3 of [default]
     * mark modifier, inWishlist and size as left out (a size left out is 32, as the product info
     * bar's share icon beside it).
     */
    @JvmName("WishlistButtonWithComposer")
    fun WishlistButton(
        modifier: Modifier?,
        state: ProductState,
        inWishlist: Boolean,
        size: Int,
        theme: ProductCellTheme?,
        onAddToWishlistClicked: (ProductState) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        app.ui.compose.UiHelpers.invokeWith(composer) {
            WishlistButton(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                state,
                if (default and 0x4 != 0) false else inWishlist,
                if (default and 0x8 != 0) 32 else size,
                theme,
                onAddToWishlistClicked,
            )
        }
    }
}
