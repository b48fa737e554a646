/*
 * Stands in for the part of androidx.work.H_2 (an R8-merged name) that is a product cell's media
 * column (drawn first by app.product.cell8.ProductCellRenderer): H_2.f hands its arguments on
 * here in the composer form, and this draws the project's built cell image composables with them.
 */
@file:JvmName("H_2Media")

package androidx.work

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.cell5.PinchZoomableContainerReset
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator.WishlistButton
import app.utils.AppUtils.Companion.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * The cell's media column for a caller that passes the composer itself: the product image
 * (ProductImage: pinch zoom, corner and overlay tags, the notify-me label of an out-of-stock
 * product calling [onSubscribeToRestockNotification]) at the theme's image height (120dp
 * without one), with the basket and wishlist buttons along its bottom, each only when [options]
 * enable it; [inWishlist] draws the wishlist button selected.
 */
fun productMediaColumn(
    modifier: Modifier,
    screenOrigin: CardPlacement,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    composer: Composer,
    inWishlist: Boolean,
) {
    val content: @Composable () -> Unit = {
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            ProductImage(
                modifier = Modifier
                    .height((theme?.image?.height?.times(theme.heightMultiplier ?: 1f) ?: 120f).dp)
                    .fillMaxWidth(),
                productState = state,
                productCellOptions = options,
                productCellTheme = theme,
                screenOrigin = screenOrigin,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
                pinchZoomableContainerReset = PinchZoomableContainerReset.ON_RELEASE,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                if (options.isAddToBasketEnabled) {
                    AddToBasketButton(state = state, size = 32, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
                }
                // The wishlist button stays at the end even when the basket button is not shown.
                Spacer(Modifier.weight(1f))
                if (options.isAddToWishlistEnabled) {
                    WishlistButton(
                        state = state,
                        inWishlist = inWishlist,
                        size = 32,
                        theme = theme,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                    )
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
