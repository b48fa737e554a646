package productimage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.product.cell5.PinchZoomableContainerReset
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The cart cell's image, called with the composer by hand: the product cell's [ProductImage]. */
object ProductCellImage {
    /**
     * [onQuantityUpdated] is the cell's picker callback, which the image does not use; the restock
     * label and basket action go to [ProductImage], whose zoom springs back on release.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        placement: CardPlacement, onQuantityUpdated: Function2<*, *, *>,
        onSubscribeToRestockNotification: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            ProductImage(
                modifier, state, options, theme, placement,
                onSubscribeToRestockNotification as (ProductState) -> Unit,
                onAddToBasketClicked as (ProductState) -> Unit,
                PinchZoomableContainerReset.ON_RELEASE,
            )
        }
    }
}
