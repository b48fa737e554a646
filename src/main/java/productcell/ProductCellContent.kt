package productcell

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.image2.ImageComposables
import app.product.renderQuantityPicker
import app.productcell3.ProductImageSwipeView
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator
import app.ui7.Interpolator2
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The content of UiHelpers.ProductCell's box (aligned bottom-start): the product's images, then
 * the wishlist button top-end when the options enable it, and the quantity picker at the bottom
 * when they enable it and the basket quantity is known. [onAddToWishlistClicked] takes the
 * product; [onQuantityUpdated] takes the product and its new quantity.
 */
class ProductCellContent(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: CardPlacement,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
) : Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable BoxScope.() -> Unit = {
        CellImages()
        if (options.isAddToWishlistEnabled) {
            // The wishlist button sits top-end with 4 padding on both axes, as in the other cells.
            DiscountCalculator.WishlistButton(
                modifier = Interpolator2.applyPadding(Modifier.align(Alignment.TopEnd), Padding(4, 4)),
                state = state,
                size = 32,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked as (ProductState) -> Unit,
            )
        }
        if (options.isQuantityPickerEnabled && state.basketQuantity is ProductQuantityState.Known) {
            renderQuantityPicker(
                Modifier,
                state,
                theme,
                onQuantityUpdated as (ProductState, Int) -> Unit,
            )
        }
    }

    /**
     * The image pager over the product's images, sized by the cell's [modifier], each image drawn
     * full width in the cell's image theme.
     */
    @Composable
    private fun CellImages() {
        ProductImageSwipeView.ImageSwipe(
            modifier = modifier,
            imageSwipeConfig = theme?.imageSwipeConfig,
            options = options,
            state = state,
            cardState = screenOrigin,
            content = { imageModifier, url ->
                ImageComposables.RemoteImage(modifier = imageModifier.fillMaxWidth(), url = url, imageTheme = theme?.image)
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as (BoxScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
