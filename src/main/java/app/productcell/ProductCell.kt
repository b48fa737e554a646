/*
 * Compose functions that draw one product tile from a ProductState and an optional
 * ProductCellTheme. renderProductCell is the entry point: it stacks the shared header, a spacer,
 * then either a notify-me action or renderDetails, and a divider. renderDetails in turn stacks
 * brand, name, an optional variation line and renderPrice. Theme lookups use safe calls, so a null
 * theme passes null styles down to appendTextWithTree. The functions hold no state, and clicks go
 * to the two callbacks passed in.
 */
package app.productcell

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
import androidx.compose.ui.unit.dp
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.repository.CardPlacement as ScreenOrigin
import app.ui.compose.UiHelpers
import app.ui.compose.appendTextWithTree
import app.utils.AppUtils.Companion.getFormattedString
import com.dorravex.android.R
import androidx.compose.ui.res.stringResource as getStringResource
import app.utils.renderProductCellHeader
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Shows the lowest price, emphasized, in a top-aligned column. A second row with the original
 * price and the discount is added only when the price reports a discount.
 */
@Composable
fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        appendTextWithTree(
            text = state.currentPrice.lowestPriceText(),
            theme = theme?.getPriceLabel(state.currentPrice),
            emphasized = true
        )

        // Inside this branch the price is cast to PriceState.OriginalPrice and its discount state
        // to ProductDiscountState.Discounted. A discounted price must therefore be both, or the
        // casts throw ClassCastException.
        if (state.currentPrice.isDiscounted) {
            Row {
                // Compute original price string
                val originalPriceText =
                    (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText()

                // Copies the originalPrice style with the text decoration set to strikethrough. It
                // is null when the theme or its originalPrice is null.
                val strikeTheme = theme?.originalPrice?.let {
                    it.copy(
                        textStyle = it.textStyle.copy(
                            textDecoration = "strikethrough"
                        )
                    )
                }
                appendTextWithTree(
                    text = originalPriceText,
                    theme = strikeTheme,
                    emphasized = false
                )

                // The discount label and the percentage after it share the discountPercentage
                // style.
                appendTextWithTree(
                    text = getStringResource(R.string.p_bn_plp_tile_price_dif),
                    theme = theme?.discountPercentage,
                    emphasized = false
                )

                // Compute discount percentage string
                val discountState = state.currentPrice.discountState
                // Percentage comes from the Discounted state and fills the placeholder of the
                // percentage string resource through getFormattedString.
                appendTextWithTree(
                    text = getFormattedString(
                        R.string.p_bn_plp_tile_price_dif_percentage,
                        arrayOf((discountState as ProductDiscountState.Discounted).percentage)
                    ),
                    theme = theme?.discountPercentage,
                    emphasized = false
                )
            }
        }
    }
}

/**
 * Lays out brand (title style), name, an optional variation line and the price, spaced evenly
 * inside the caller's modifier.
 */
@Composable
fun renderDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        appendTextWithTree(
            text = state.brandName,
            theme = theme?.title,
            emphasized = false
        )

        // Name is limited to two lines and uses a copy of the subtitle style with its bottom
        // padding set to 0. Without a subtitle style, null is passed.
        appendTextWithTree(
            text = state.productName,
            theme = theme?.subtitle?.let { subtitleTheme ->
                subtitleTheme.copy(
                    padding = subtitleTheme.padding.copy(
                        bottom = 0
                    )
                )
            },
            maxLines = 2,
            emphasized = false
        )

        (state.basketQuantity as? ProductQuantityState.Known)
            ?.variationName
            ?.let { variationName ->
                appendTextWithTree(
                    text = variationName,
                    theme = theme?.subtitle,
                    emphasized = false
                )
            }

        // Price comes last, after the variation line, which appears only for a Known basket
        // quantity with a non-null variationName.
        renderPrice(
            state = state,
            theme = theme
        )
    }
}

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderProductCellHeader(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            options = options,
            screenOrigin = screenOrigin,
            theme = theme,
            onAddToWishlistClicked = onAddToWishlistClicked
        )

        // A fixed 6 dp yellow strip separates the header from the content below it.
        Spacer(
            modifier = Modifier.height(6.dp).background(Color.Yellow)
        )

        // Out-of-stock cells drop name and price entirely and show a clickable notify-me label
        // that passes the state to onSubscribeToRestockNotification.
        if (state.isOutOfStock) {
            appendTextWithTree(
                text = getStringResource(R.string.p_be_out_of_stock_notifyme),
                theme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
                emphasized = false
            )
        } else {
            // Details height is the theme's detailsViewHeight in dp, or 80 dp when there is no
            // theme or value. For example, 96f gives a 96 dp box.
            renderDetails(
                modifier = Modifier.fillMaxWidth().height((theme?.detailsViewHeight ?: 80f).dp),
                state = state,
                theme = theme
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.DarkGray
        )
    }
}

/** The product's name (the subtitle label, two lines at most) over its [renderPrice]. */
@Composable
fun renderNameAndPrice(state: ProductState, theme: ProductCellTheme?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Unlike renderDetails, the subtitle style is passed as it is, so its bottom padding is
        // not zeroed here.
        UiHelpers.LabelText(text = state.productName, labelTheme = theme?.subtitle, maxLines = 2)
        renderPrice(state, theme)
    }
}
