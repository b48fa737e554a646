/*
 * Composes a product card cell, with an overlay section for restock sign-up stacked above a
 * details column. renderProductCell builds that stack; renderDetails lists brand, product name, an
 * optional variation name, then renderPrice and renderActions in that order. Every theme value is
 * nullable, so where a field is missing a label gets a null theme or a preset instead. The
 * wishlist and basket callbacks are passed down unchanged from renderProductCell, and the options
 * flags decide whether each action control appears.
 */
package app.product.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.modifier.applyPadding
import app.theme.LocalInfoConfig
import app.theming.backgroundWithShape
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.product.cell3.ProductCellOverlayContent
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import app.storefront.ui.DiscountCalculator
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import theme.ThemePresets

/**
 * Lays out the basket label and the wishlist button in one row; either can be switched off through
 * options, and with both off the row is empty but still padded.
 */
@Composable
fun renderActions(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    addToBasketClicked: (ProductState) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth()
            .applyPadding(theme?.subtitle?.padding?.copy(bottom = 8))
    ) {
        if (options.isAddToBasketEnabled) {
            // Falls back to the default label with "cart" swapped for the configured basket title
            val title = theme?.actions?.addToBasket?.text
                ?: stringResource(2131951656).replace(
                    "cart",
                    LocalInfoConfig.current.basketTitle ?: "cart"
                )
            // weight(1f) lets the basket label take all width left over after the 40-sized
            // wishlist button; the click hands back this cell's state. Without a themed label it
            // uses ThemePresets.errorLabel.
            UiHelpers.LabelText(
                text = title,
                labelTheme = theme?.actions?.addToBasket ?: ThemePresets.errorLabel,
                modifier = Modifier.weight(1f),
                onClick = { addToBasketClicked(state) }
            )
        }

        if (options.isAddToWishlistEnabled){
            DiscountCalculator.WishlistButton(
                modifier = Modifier,
                state = state,
                size = 40,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
        }

    }
}

//Product price and product strikeout price
@Composable
internal fun renderPrice(state: ProductState, theme: ProductCellTheme?){
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        UiHelpers.LabelText(
            text = state.currentPrice.lowestPriceText(),
            labelTheme = theme?.getPriceLabel(state.currentPrice)?.let {
                // Keeps the top and bottom of the label chosen for the current price and passes 8
                // as the second and fourth Padding arguments.
                it.copy(padding = Padding(theme.getPriceLabel(state.currentPrice)!!.padding.top, 8, theme.getPriceLabel(state.currentPrice)!!.padding.bottom, 8))
            }
        )

        // The cast below assumes isDiscounted is true only when currentPrice is a
        // PriceState.OriginalPrice; any other subtype here would throw ClassCastException.
        if (isDiscounted(state.currentPrice)) {
            val text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText()
            // The original price reuses the originalPrice theme with strikethrough added; with no
            // theme, labelTheme is null.
            UiHelpers.StyledTextField(
                text = text,
                labelTheme = theme?.originalPrice?.let { it.copy(textStyle = it.textStyle.copy(textDecoration = "strikethrough"), padding = Padding(theme.originalPrice?.padding?.top ?: 0, 8, theme.originalPrice?.padding?.bottom ?: 0, 8)) }
            )
        }
    }
}

//Product details contain brand, name price and buttons
@Composable
private fun renderDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onSelect: (ProductState) -> Unit,
    onAction: (ProductState) -> Unit
) {
    // With SpaceBetween and a minimum height from the caller, any extra height is spread between
    // the labels, which pushes the actions row toward the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        UiHelpers.LabelText(
            text = state.brandName,
            labelTheme = theme?.title,
            modifier = Modifier.fillMaxWidth()
        )

        UiHelpers.LabelText(
            text = state.productName,
            labelTheme = theme?.subtitle?.let { it.copy(padding = Padding(theme.subtitle?.padding?.top ?: 0, 8, theme.subtitle?.padding?.bottom ?: 0, 8)) },
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2
        )

        (state.basketQuantity as? ProductQuantityState.Known)?.variationName?.let {
            // Shown only when the basket quantity is Known and has a non-null variationName;
            // inside the theme lambda, it is the subtitle theme, not the name.
            UiHelpers.LabelText(
                text = it,
                labelTheme = theme?.subtitle?.let { it.copy(padding = Padding(theme.subtitle?.padding?.top ?: 0, 8, theme.subtitle?.padding?.bottom ?: 0, 8)) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        renderPrice(state, theme)
        // onSelect becomes the wishlist callback and onAction the basket callback, matching
        // renderActions' parameter order.
        renderActions(state, theme, options, onSelect, onAction)
    }
}

//To show the restock notification
@Composable
fun renderRestockSection(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: CardPlacement,
    onSubscribeToRestockNotification: (ProductState) -> Unit
) {
    // The overlay's second layout (any index but 0: image, corner tags, overlay tags) ends with the
    // notify-me label of an out-of-stock product, whose callback is the restock subscription.
    BoxWithConstraints(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // Builds the overlay content and invokes it right away with this box as its receiver
        // scope.
        ProductCellOverlayContent(theme, options, state, screenOrigin, onSubscribeToRestockNotification, 1)
            .invoke(this, p0.p_2.of(currentComposer), 0)
    }
}

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    // Theme padding is applied before the rectangular background.
    Column(
        modifier = modifier.applyPadding(theme?.padding).backgroundWithShape(theme?.backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderRestockSection(Modifier.fillMaxWidth(), state, theme, options, screenOrigin, onSubscribeToRestockNotification)
        // The minimum height comes from the theme's detailsViewHeight, so a value of 120 gives at
        // least 120.dp; if it is missing, Dp.Unspecified leaves no minimum.
        renderDetails(
            state = state,
            theme = theme,
            options = options,
            onSelect = onAddToWishlistClicked,
            onAction = onAddToBasketClicked,
            modifier = Modifier.fillMaxWidth().heightIn(
                min = theme?.detailsViewHeight?.dp ?: Dp.Unspecified
            )
        )
    }
}
