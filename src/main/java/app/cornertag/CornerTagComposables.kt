package app.cornertag

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product cards of the corner-tag cell styles (ui.style.ProductCellContent2). Guess: the
 * styles' own designs are not in the tree, so each is the product cell by orientation (b_2.a)
 * with the callbacks it is given.
 */
object CornerTagComposables {
    @Composable
    fun CornerTagProductCard(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onReminderClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)

    /** The compact card: wishlist and quantity only, no basket action. */
    @Composable
    fun CornerTagProductCardCompact(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, {})
}
