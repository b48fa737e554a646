/*
 * Builds the Android view for one horizontal product cell in order history. It forwards the five
 * supplied callbacks to the cell factory, so card, wishlist, basket, restock and quantity events
 * reach the code that built this factory.
 */
package app.dispatch3

import com.dorravex.model.shared.product.ProductState
import android.content.Context
import android.view.View
import app.prefs.VennConfig
import app.repository.CardPlacement
import app.ui.style.ProductCellFactory
import app.config2.InfoConfigRepository
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCardFactory(
    private val cardProvider: ProductCellFactory,
    private val config: VennConfig,
    private val navigator: (ProductState) -> Unit,
    private val wishlistHandler: (ProductState) -> Unit,
    private val onProductTapped: ProductActionHandler,
    private val onProductAction: ProductActionHandler,
    private val quantityHandler: (ProductState, Int) -> Unit
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val orientation = ProductCardOrientation.HORIZONTAL
        // The style is resolved on every call, so each new view reflects the configuration at that
        // moment. The cast again requires an InfoConfigRepository.
        val style = VennStyles.Companion.getStyle(
            (config as InfoConfigRepository).getInfoConfig(),
            ScreenConfigurations.ProductListCell
        )
        // Only the tenth flag is true; every other option is false or null.
        val cardOptions = ProductCellOptions(
            false, false, false, false, false, false, false, false, false, true, null, null, null, false, null
        )
        val payload = cardProvider.createCellView(
            context = context,
            orientation = orientation,
            styles = style,
            options = cardOptions,
            screenOrigin = CardPlacement.ORDER_HISTORY,
            onProductCardClicked = navigator,
            onAddToWishlistClicked = wishlistHandler,
            onAddToBasketClicked = onProductTapped,
            onSubscribeToRestockNotification = onProductAction,
            onQuantityUpdated = quantityHandler
        )
        return payload.getView()
    }
}
