/*
 * Lays out a product cell as a card beside a basket area, and renders a price row with an optional
 * struck-through original price. renderProductCell hands the card a copy of the options with its
 * own basket button off and wishlist on. renderQuantityPopup and renderBasketAction receive the
 * unchanged options and choose between an add-to-basket label, a quantity picker, or nothing.
 * Every user action leaves through the callbacks with the same ProductState that was passed in.
 * renderPrice stands apart from the cell and uses getDiscountTheme to style the discount label.
 */
package app.product.cell

import app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import card.renderProductCard
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.UiHelpers.StyledTextField as renderLabel
import app.productcell3.originalPriceText
import app.productcell3.isDiscounted as hasDiscount
import app.productcell3.getPriceLabel
import app.product.renderQuantityPicker

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    selected: Boolean,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    // Height is capped at 150dp with no minimum, so a taller card or picker is held to that bound.
    Box(
        modifier = modifier.heightIn(min = 0.dp, max = 150.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The card gets weight 1f, so it fills whatever width is left after the basket area takes
        // its own size.
        Row(modifier = Modifier.fillMaxWidth()) {
            // The card's basket button is switched off so add-to-basket appears only once, in the
            // popup beside it, while wishlist is forced on whatever the caller's options say.
            renderProductCard(
                modifier = Modifier.weight(1f),
                theme = theme,
                state = state,
                options =
                    options.copy(
                        isAddToBasketEnabled = false,
                        isAddToWishlistEnabled = true,
                    ),
                imageURL = state.imageUrl,
                selected = selected,
                actionAlignment = Alignment.BottomStart,
                badgeAlignment = Alignment.TopStart,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // Gets the original options, so isAddToBasketEnabled and isQuantityPickerEnabled here
            // follow the caller's settings rather than the card's copy.
            renderQuantityPopup(
                modifier = Modifier.padding(end = 4.dp, bottom = 4.dp),
                state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated,
            )
        }
    }
}

@Composable
fun renderQuantityPopup(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // One constraint reference pins the action to the bottom-end corner of the padded area.
    ConstraintLayout(modifier = modifier) {
        val basketAction = createRef()
        renderBasketAction(
            modifier =
                Modifier.constrainAs(basketAction) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            state = state,
            theme = theme,
            options = options,
            onAddToBasketClicked = onAddToBasketClicked,
            onQuantityUpdated = onQuantityUpdated,
        )
    }
}

@Composable
fun renderBasketAction(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // The add-to-basket label takes priority: when both flags are true, the return below skips the
    // picker, and when neither is true nothing is drawn.
    if (options.isAddToBasketEnabled) {
        renderLabel(
            modifier = modifier,
            text = stringResource(R.string.label_add_to_basket),
            labelTheme = theme?.actions?.addToBasket,
            onClick = { onAddToBasketClicked(state) },
        )
        return
    }

    if (options.isQuantityPickerEnabled) {
        renderQuantityPicker(
            modifier = modifier,
            state = state,
            theme = theme,
            onQuantityUpdated = onQuantityUpdated,
        )
    }
}

@Composable
fun renderPrice(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The theme comes from getPriceLabel for the current price, and the text is its
            // originalPrice field.
            renderLabel(labelTheme = theme?.getPriceLabel(state.currentPrice), text = state.currentPrice.originalPrice)
            // The cast below relies on hasDiscount being true only for a PriceState.OriginalPrice;
            // any other subtype would throw ClassCastException.
            if (hasDiscount(state.currentPrice)) {
                // May be null when the theme or its originalPrice entry is missing, in which case
                // the label renders unthemed.
                val discountTheme =
                    getDiscountTheme(theme, state)
                renderLabel(
                    labelTheme =
                        discountTheme,
                    text =
                        (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText(),
                )
            }
        }
    }
}

// Original price label struck through, taking its top padding from the current price label when present.
private fun getDiscountTheme(
    theme: ProductCellTheme?,
    state: ProductState,
): LabelTheme? {
    // Without a theme or an originalPrice entry there is nothing to copy, so the discount label
    // gets no theme.
    if (theme == null) return null
    val originalPrice = theme.originalPrice ?: return null
    // Example: if the current price label has top padding 6dp and originalPrice has 2dp, the
    // result uses 6dp; if getPriceLabel returns null or its padding is null, it keeps 2dp.
    return originalPrice.copy(
        textStyle =
            originalPrice.textStyle.copy(
                textDecoration = "strikethrough",
            ),
        padding =
            originalPrice.padding.copy(
                top =
                    theme.getPriceLabel(state.currentPrice)
                        ?.padding
                        ?.top
                        ?: originalPrice.padding.top,
            ),
    )
}
