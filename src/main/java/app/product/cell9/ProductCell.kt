/*
 * Lays out one horizontal product cell with a fixed-size image column on the left and a text
 * column on the right. The text column stacks a brand and name header with an optional wishlist
 * button, an optional variation line, a flexible spacer and a price row. The price row can also
 * hold a quantity picker and an add-to-basket button. Flags in ProductCellOptions decide which
 * controls appear, and the callbacks are passed down unchanged to the control that fires them. The
 * theme may be null, and every piece then falls back to default sizes or a null label theme.
 */
package app.product.cell9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.CardPlacement as ScreenOrigin
import app.product.image.productImageColumn
import app.product.renderQuantityPicker
import app.storefront.ui.DiscountCalculator.WishlistButton
import app.utils.AppUtils.Companion.AddToBasketButton
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.ui.compose.UiHelpers.LabelText
import app.ui.compose.UiHelpers.ThemedLabel
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The weighted name column pushes the wishlist control to the right edge. The names keep the
 * remaining width.
 */
@Composable
private fun ProductCellHeader(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit
) {
    Row(

        modifier = Modifier.fillMaxWidth(1.0f)
    ) {
        Column(modifier = Modifier.weight(1.0f, fill = true)) {
            // Brand is capped at one line and the product name at two; both wrap up to their
            // caps.
            LabelText(
                text = state.brandName,
                labelTheme = theme?.title,
                maxLines = 1
            )
            LabelText(
                text = state.productName,
                labelTheme = theme?.subtitle,
                maxLines = 2
            )
        }
        // The button has a fixed size of 28 and appears only when the option is on; without it the
        // name column takes the whole row width.
        if (options.isAddToWishlistEnabled) {
            WishlistButton(
                 state = state,
                size = 28,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
        }
    }
}

@Composable
internal fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // The whole row takes the image height, so the text column on the right is bound to the same
    // height. With no theme the cell is 150 dp tall and the image is 120 dp wide.
    val imageHeight = theme?.image?.height ?: 150

    Row(

        modifier = modifier
            .fillMaxWidth(1.0f)
            .height(imageHeight.dp)
            .padding(start = 4.dp, end = 18.dp)
    ) {
        // Wishlist and basket are switched off in this copy of the options, so the image column
        // never shows them. The wishlist button appears only in the header and the basket button
        // only in the price row.
        productImageColumn(
             modifier = Modifier.width(
                (theme?.image?.width ?: 120).dp
            ),
             state = state,
             options = options.copy(
                isAddToWishlistEnabled = false,
                isAddToBasketEnabled = false
            ),
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked
        )

        // The weight gives this column all the width left after the image column and the 4 and 18
        // dp paddings.
        Column(

            modifier = Modifier.weight(1.0f, fill = true),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            ProductCellHeader(
                 state = state,
                theme = theme,
                options = options,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
            ProductCellVariation(
                 state = state,
                theme = theme
            )
            // This weighted spacer soaks up the column's spare height and pushes the price row to
            // the bottom. The header and variation line stay at the top.
            Spacer(modifier = Modifier.weight(1.0f, fill = true))
            ProductCellPrice(
                 state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated
            )
        }
    }
}

@Composable
private fun ProductCellVariation(
    state: ProductState,
    theme: ProductCellTheme?
) {

    // A variation line shows only when the basket quantity is Known and carries a non-null
    // variationName. Every other quantity state renders nothing.
    val variationName = (state.basketQuantity as? ProductQuantityState.Known)?.variationName

    if (variationName != null) {
        Row {
            ThemedLabel(
                text = variationName,
                labelTheme = theme?.variation,
                singleLine = false
            )
        }
    }
}

@Composable
private fun ProductCellPrice(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Row(

        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(

            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label theme is chosen from the price state itself, so a discounted price can be
            // styled differently from a regular one.
            ThemedLabel(
                text = state.currentPrice.lowestPriceText(),
                labelTheme = theme?.let { it.getPriceLabel(state.currentPrice) },
                singleLine = false
            )

            // The cast below assumes that any price isDiscounted accepts is a
            // PriceState.OriginalPrice carrying a discountState. Any other subtype reaching this
            // line would throw ClassCastException.
            if (isDiscounted(state.currentPrice)) {
                val currentPrice = state.currentPrice as PriceState.OriginalPrice
                ThemedLabel(
                    text = currentPrice.discountState.originalPriceText(),
                    labelTheme = theme?.originalPrice?.let {
                        it.copy(
                            textStyle = it.textStyle.copy
                                (textDecoration = "strikethrough")
                        )
                    },
                    singleLine = false
                )
            }
        }

        // Each enabled control is preceded by its own weighted spacer. With both controls on, the
        // two spacers split the free width equally. With neither, no spacer exists and
        // Arrangement.Center centres the price column.
        if (options.isQuantityPickerEnabled) {
            Spacer(modifier = Modifier.weight(1.0f, fill = true))
            renderQuantityPicker(
                 modifier = Modifier,
                 state = state,
                theme = theme,
                onQuantityUpdated = onQuantityUpdated
            )
        }
        if (options.isAddToBasketEnabled) {
            Spacer(modifier = Modifier.weight(1.0f, fill = true))
            AddToBasketButton(
                 state = state,
                theme = theme,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
    }
}
