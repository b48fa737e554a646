/*
 * Draws a product tile in Compose. ProductCell stacks the image column, an out-of-stock notify-me
 * label and a fixed-height details block. drawDetails fills that block with brand, name and an
 * optional variation name, and pins ProductPrice to its bottom. ProductPrice shows the lowest
 * price and, when discounted, a row with the struck-through original price, a discount label and a
 * percentage. The theme is nullable throughout, so every label theme is derived with safe calls
 * and may reach StyledTextField as null.
 */
package app.product.cell9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.repository.CardPlacement
import app.product.image.productImageColumn
import app.ui.compose.UiHelpers
import app.utils.AppUtils
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun ProductPrice(state: ProductState, theme: ProductCellTheme?) {
    // Only the original-price alignment decides centering for the whole price column. A null theme
    // or a missing originalPrice style gives start alignment.
    val centered = theme?.originalPrice?.textAlignment == LabelAlignment.Center
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // The label theme is picked from the current price by the theme itself. A null theme
        // yields a null label theme rather than a default.
        UiHelpers.StyledTextField(
            text = state.currentPrice.lowestPriceText(),
            labelTheme = theme?.let { it.getPriceLabel(state.currentPrice) },
            softWrap = false,
        )
        // The casts below to PriceState.OriginalPrice and ProductDiscountState.Discounted hold
        // only when isDiscounted has already ruled out every other price and discount shape.
        if (isDiscounted(state.currentPrice)) {
            // This repeats the same alignment check as the column so the discount row centers its
            // children as a group, matching the lowest price above it.
            val rowCentered = theme?.originalPrice?.textAlignment == LabelAlignment.Center
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (rowCentered) Arrangement.Center else Arrangement.Start,
            ) {
                // The original price is shown struck through next to the discount.
                UiHelpers.StyledTextField(
                    text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText(),
                    labelTheme = theme?.originalPrice?.let {
                        // The original-price style is copied with a strikethrough decoration,
                        // leaving the theme's own label untouched for other uses.
                        it.copy(textStyle = it.textStyle.copy(textDecoration = "strikethrough"))
                    },
                    softWrap = false,
                )
                // This label and the percentage after it share the discountPercentage style.
                UiHelpers.StyledTextField(
                    text = AppUtils.getStringResource(R.string.p_bn_plp_tile_price_dif),
                    labelTheme = theme?.discountPercentage,
                    softWrap = false,
                )
                val discountState = state.currentPrice.discountState
                // The percentage is passed as the single format argument of the resource string.
                UiHelpers.StyledTextField(
                    text = AppUtils.getFormattedString(
                        R.string.p_bn_plp_tile_price_dif_percentage,
                        arrayOf((discountState as ProductDiscountState.Discounted).percentage),
                    ),
                    labelTheme = theme?.discountPercentage,
                    softWrap = false,
                )
            }
        }
    }
}

@Composable
fun drawDetails(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    Column(modifier = modifier) {
        UiHelpers.StyledTextField(
            maxLines = 1,
            text = state.brandName,
            labelTheme = theme?.title?.let {
                // The brand line has its top and bottom padding zeroed so it sits flush against
                // the name below it.
                it.copy(padding = it.padding.copy(top = 0, bottom = 0))
            },
        )
        UiHelpers.StyledTextField(
            maxLines = 2,
            text = state.productName,
            labelTheme = theme?.subtitle?.let {
                // The name keeps its top padding but loses the bottom one, so the variation name
                // or spacer follows directly.
                it.copy(padding = it.padding.copy(bottom = 0))
            },
        )
        // A variation name shows only when the basket quantity is Known and carries a non-null
        // name.
        val variationName = (state.basketQuantity as? ProductQuantityState.Known)?.variationName
        if (variationName != null) {
            UiHelpers.StyledTextField(
                text = variationName,
                labelTheme = theme?.subtitle,
                softWrap = false,
            )
        }
        // This weighted spacer takes all leftover height of the fixed-height column, pushing the
        // price block and trailing gap to the bottom.
        Spacer(Modifier.weight(1f).background(Color.Transparent))
        ProductPrice(state, theme)
        Spacer(Modifier.height(8.dp).background(Color.Transparent))
    }
}

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    // Width and white background are applied before the border, and the border style may be null.
    Column(
        modifier = BorderModifiers.applyBorder(
            modifier.fillMaxWidth().background(Color.White),
            theme?.borderStyle,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The restock callback is not handed to the image column. It is used only by the notify-me
        // label below.
        productImageColumn(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            screenOrigin,
            onAddToWishlistClicked,
            onAddToBasketClicked,
        )
        Spacer(Modifier.height(8.dp).background(Color.Transparent))
        // The notify-me label appears only for out-of-stock products, and a click passes the same
        // state the cell was drawn with.
        if (state.isOutOfStock) {
            val stringResource = AppUtils.getStringResource(R.string.p_be_out_of_stock_notifyme)
            UiHelpers.StyledTextField(
                text = stringResource,
                labelTheme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
                softWrap = false,
            )
        }
        // The details block has a fixed height, 80 dp when the theme or its detailsViewHeight is
        // null. This fixed height lets the weighted spacer inside align prices across tiles.
        drawDetails(
            Modifier.fillMaxWidth().height((theme?.detailsViewHeight ?: 80f).dp),
            state,
            theme,
        )
    }
}
