package components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.product.cell7.ProductCellLayout
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import cartcard.ProductCardCallbacks
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The basket's product card, called with the composer by hand by the booking lambdas' basket cell. */
object RecommendationsAssembly {
    /**
     * The horizontal basket cell (image beside details, quantity picker and actions): a click on
     * the card opens the product, the actions save it to the wishlist, add it to the wishlist or
     * basket, and the picker updates its quantity. [onSubscribeToRestockNotification] is the card's
     * restock action, which this cell does not draw.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProductCarouselLayout(
        styles: VennStyles?, modifier: Modifier?, analyticsRepository: AnalyticsRepository,
        callbacks: ProductCardCallbacks, orientation: ProductCardOrientation, state: ProductState,
        options: ProductCellOptions, theme: ProductCellTheme?, placement: CardPlacement, slot: Any?,
        hideDetails: Boolean, onProductClicked: Function1<*, *>, onAddToWishlistClicked: Function1<*, *>,
        onSaveToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>, onQuantityUpdated: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            ProductCellLayout.renderProductCell(
                (modifier ?: Modifier).clickable { (onProductClicked as (ProductState) -> Unit)(state) },
                state, options, theme,
                onQuantityUpdated as (ProductState, Int) -> Unit,
                onSaveToWishlistClicked as (ProductState) -> Unit,
                onAddToWishlistClicked as (ProductState) -> Unit,
                onAddToBasketClicked as (ProductState) -> Unit,
            )
        }
    }
}
