package app.storefront.ui

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product card of the sheet cell style (ui.style.ProductCellContent2). Guess: the style's own
 * design is not in the tree, so it is the product cell by orientation (b_2.a) with the callbacks
 * it is given.
 */
object SheetExpandBlock {
    @Composable
    fun SheetProductCard(modifier: Modifier, product: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, cellTheme: ProductCellTheme?, isDropStore: Boolean, screenOrigin: CardPlacement, onQuantityUpdated: (ProductState, Int) -> Unit, onWishlistClicked: (ProductState) -> Unit, onBasketItemClicked: (ProductState) -> Unit) = b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, onQuantityUpdated, onWishlistClicked, onWishlistClicked, onBasketItemClicked)
}
