/*
 * Lays out the lower part of a product cell in Compose. renderDetails draws a white column with a
 * header and a 6dp gap. It then shows either a restock-notification action for an out-of-stock
 * product or the info block, and ends with a dark-grey divider. renderInfo stacks brand, product
 * name, an optional variation name and the price from renderPrice. The theme is nullable
 * throughout, and a null theme hands null styles to appendTextWithTree.
 */
package productcell3

import app.ui.compose.appendTextWithTree
import app.utils.renderProductCellHeader
import com.dorravex.android.R
import app.repository.CardPlacement
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Shows the lowest price and, only when the price is discounted, a row with the original price, a
 * difference label and the discount percentage.
 */
@Composable
fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lowest price is the only emphasized text in the price block; its style is picked per
        // price through getPriceLabel.
        appendTextWithTree(
            text = state.currentPrice.lowestPriceText(),
            theme = theme?.getPriceLabel(state.currentPrice),
            emphasized = true
        )
        // Inside this branch the code requires a discounted currentPrice to be a
        // PriceState.OriginalPrice and its discountState to be ProductDiscountState.Discounted,
        // because both casts below are unchecked and throw otherwise.
        if (state.currentPrice.isDiscounted) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                appendTextWithTree(
                    text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText(),
                    theme = theme?.originalPrice?.let {
                        // Copies the original-price style with only its text decoration set to
                        // strikethrough, so colour, size and padding stay as themed; a missing
                        // originalPrice style yields null.
                        it.copy(
                            textStyle = it.textStyle.copy(
                                textDecoration = "strikethrough"
                            )
                        )
                    },
                    emphasized = false
                )
                // The label and the percentage below share the discountPercentage style, so they
                // read as one unit next to the struck-through price.
                appendTextWithTree(
                    text = stringResource(R.string.p_bn_plp_tile_price_dif),
                    theme = theme?.discountPercentage,
                    emphasized = false
                )
                // The discounted percentage is formatted into the string resource as its argument.
                appendTextWithTree(
                    text = stringResource(
                        R.string.p_bn_plp_tile_price_dif_percentage,
                        state.currentPrice.discountState.let { discount ->
                            val discounted = discount as ProductDiscountState.Discounted
                            discounted.percentage
                        }
                    ),
                    theme = theme?.discountPercentage,
                    emphasized = false
                )
            }
        }
    }
}
/**
 * Renders the details view of the product cell.
 * @param modifier The modifier to be applied to the details view.
 * @param state The state of the product.
 * @param options The product cell options.
 * @param theme The product cell theme.
 */
@Composable
fun renderDetails(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // SpaceEvenly spreads the header, gap, middle block and divider over the height the caller's
    // modifier allows.
    Column(
        modifier = modifier
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderProductCellHeader(
            Modifier.fillMaxWidth(),
            state,
            options,
            screenOrigin,
            theme,
            onAddToWishlistClicked
        )
        Spacer(
            modifier = Modifier
                .height(6.dp)
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
        )
        // An out-of-stock product shows only the clickable notify-me text in place of renderInfo,
        // so neither name nor price appears; a click passes the current state to
        // onSubscribeToRestockNotification.
        if (state.isOutOfStock) {
            appendTextWithTree(
                text = stringResource(R.string.p_be_out_of_stock_notifyme),
                theme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
                emphasized = false
            )
        } else {
            // The info block height comes from theme.detailsViewHeight in dp and falls back to 80
            // when the theme or the value is null; for example, 96f gives 96.dp.
            renderInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        (theme?.detailsViewHeight ?: 80f).dp
                    ),
                state,
                theme
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.DarkGray
        )
    }
}

@Composable
fun renderInfo(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        appendTextWithTree(text = state.brandName, theme = theme?.title, emphasized = false)
        appendTextWithTree(
            text = state.productName,
            theme = theme?.subtitle?.let {
                // Only the product name drops the subtitle's right padding, keeping the other
                // padding sides; it may wrap to two lines, while the variation name below uses the
                // subtitle style unchanged.
                it.copy(
                    padding = it.padding.copy(
                        right = 0
                    )
                )
            },
            maxLines = 2,
            emphasized = false
        )
        (state.basketQuantity as? ProductQuantityState.Known)?.variationName?.let { variationName ->
            appendTextWithTree(text = variationName, theme = theme?.subtitle, emphasized = false)
        }
        // The price sits last, so it takes the bottom of the evenly spaced column.
        renderPrice(state, theme)
    }
}
