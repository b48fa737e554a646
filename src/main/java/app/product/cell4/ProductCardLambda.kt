/*
 * Packages one product card call as a plain (Composer, Int) function so it can be stored and
 * replayed later. The constructor keeps every argument of the call plus a variant tag. invoke then
 * forwards those arguments unchanged, along with the Composer it receives, to one of two card
 * renderers.
 */
package app.product.cell4

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.util3.CommonUtils
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator

/**
 * Recomposes a product card: [variant] 0 runs [CommonUtils.ProductCardByOrientation],
 * any other value [DiscountCalculator.ProductCardItem].
 */
class ProductCardLambda(
    val modifier: Modifier,
    val state: ProductState,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val compact: Boolean,
    val screenOrigin: CardPlacement,
    val onQuantityUpdated: (ProductQuantityState, ProductState) -> Unit,
    val onAddToWishlistClicked: (ProductState) -> Unit,
    val onAddToBasketClicked: (ProductState) -> Unit,
    val changed: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * Whichever branch runs, it receives the stored modifier, state and callbacks in the same
     * order, with the Composer from this call.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Only the exact value 0 selects the orientation-based card; every other variant,
        // including negatives, falls to ProductCardItem.
        when (variant) {
            // The lowest bit of the saved changed flags is set before updateChangedFlags sees
            // them, so a saved value of 4 is passed on as 5, and 5 stays 5.
            0 -> CommonUtils.ProductCardByOrientation(
                modifier,
                state,
                orientation,
                options,
                theme,
                compact,
                screenOrigin,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                composer,
                updateChangedFlags(changed or 0x1),
            )
            else -> DiscountCalculator.ProductCardItem(
                modifier,
                state,
                orientation,
                options,
                theme,
                compact,
                screenOrigin,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                composer,
                updateChangedFlags(changed or 0x1),
            )
        }
    }
}
