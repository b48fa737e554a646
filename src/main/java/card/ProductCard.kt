package card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.image2.ImageComposables
import app.storefront.ui.DiscountCalculator.WishlistButton
import app.ui.compose.UiHelpers.StyledTextField
import app.utils.AppUtils.Companion.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product card of a product cell row (app.product.cell.renderProductCell): the image at
 * [imageURL] sized by the theme's image, with the product's loyalty badges at [badgeAlignment]
 * and the basket and wishlist buttons at [actionAlignment], each only when [options] enable it.
 * [selected] draws the wishlist button in its selected (in the wishlist) state.
 */
@Composable
fun renderProductCard(
    modifier: Modifier,
    theme: ProductCellTheme?,
    state: ProductState,
    options: ProductCellOptions,
    imageURL: String?,
    selected: Boolean,
    actionAlignment: Alignment,
    badgeAlignment: Alignment,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Box(modifier = modifier.background(Color.White).applyBorder(theme?.borderStyle)) {
        ImageComposables.RemoteImage(
            modifier = Modifier.fillMaxWidth(),
            url = imageURL,
            imageTheme = theme?.image,
        )
        // A badge with no content keeps its place with an empty label, as the other cells draw it.
        Row(modifier = Modifier.align(badgeAlignment).padding(4.dp)) {
            for (badge in state.loyaltyBadges) {
                StyledTextField(
                    text = badge.content?.text ?: "",
                    labelTheme = badge.content,
                )
            }
        }
        Row(
            modifier = Modifier.align(actionAlignment).padding(bottom = 2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (options.isAddToBasketEnabled) {
                AddToBasketButton(state = state, size = 32, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
            }
            if (options.isAddToWishlistEnabled) {
                WishlistButton(
                    state = state,
                    inWishlist = selected,
                    size = 32,
                    theme = theme,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                )
            }
        }
    }
}
