/*
 * Draws a 120 dp horizontal product cell in Compose. renderCell stacks the image box, brand and
 * product names with an optional wishlist button, an optional variation name and note, and finally
 * the row from renderActions. That row shows the current price and, for a discounted price, the
 * struck-through original price and the percentage. It also holds the quantity picker and the
 * add-to-basket button. Flags in ProductCellOptions decide whether the wishlist button, picker and
 * basket button appear. A null theme leaves most labels without a theme, but the picker falls back
 * to ThemePresets. Quantity changes reach the caller through onQuantityUpdated from the picker's
 * minus and plus labels.
 */
package app.product.cell4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductCellThemeActions
import com.dorravex.model.theme.product.ProductCellOptions
import app.sdk.util.SdkHelpers
import app.theming.backgroundWithBorder as withOptionalBackground
import app.repository.CardPlacement
import app.modifier.applyPadding
import theme.ThemePresets
import app.productcell3.isDiscounted
import app.productcell3.originalPriceText
import app.productcell3.lowestPriceText as priceLabel
import app.productcell3.getPriceLabel as priceLabelTheme
import app.storefront.ui.DiscountCalculator
import app.product.OpenQuantitySheetAction
import app.ui.compose.UiHelpers
import app.utils.AppUtils

/**
 * Price details of a product cell followed by its quantity picker and add-to-basket button.
 */
@Composable
fun renderActions(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {

    // The row has 8 dp of padding above and below; the price column sits at the start and the
    // controls at the end.
    Row(
        modifier = Modifier.applyPadding(Padding(top = 8, bottom = 8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The main price label is always shown, whether or not the price is discounted.
            val priceText = state.currentPrice.priceLabel()
            UiHelpers.LabelText(text = priceText, labelTheme = theme?.priceLabelTheme(state.currentPrice))
            // The second row with the original price and the discount appears only when
            // isDiscounted is true.
            if (state.currentPrice.isDiscounted) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Assumes a discounted price is a PriceState.OriginalPrice; for any other
                    // subtype this cast throws ClassCastException.
                    val originalPriceText =
                        (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText()
                    // The original price reuses the theme's originalPrice label with a
                    // strikethrough added. If the theme or its originalPrice is null, the label
                    // gets no theme and so no strikethrough.
                    val originalLabelTheme =
                        theme?.originalPrice?.let { originalPrice ->
                            originalPrice.copy(
                                textStyle = originalPrice.textStyle.copy(
                                    textDecoration = "strikethrough"
                                )
                            )
                        }
                    UiHelpers.LabelText(
                        text = originalPriceText,
                        labelTheme = originalLabelTheme
                    )

                    // A fixed text from resources, placed before the formatted percentage; both
                    // use the discountPercentage label theme.
                    val discountText =
                        stringResource(R.string.p_bn_plp_tile_price_dif)
                    UiHelpers.LabelText(
                        text = discountText,
                        labelTheme = theme?.discountPercentage
                    )

                    // Second cast precondition: the discount state of a discounted price must be
                    // ProductDiscountState.Discounted, or this line throws.
                    val percentage =
                        (state.currentPrice.discountState as ProductDiscountState.Discounted).percentage
                    val finalText = stringResource(
                        R.string.p_bn_plp_tile_price_dif_percentage,
                        percentage
                    )
                    UiHelpers.LabelText(
                        text = finalText,
                        labelTheme = theme?.discountPercentage
                    )
                }
            }
        }
        // Takes all spare width in the row, pushing the picker and basket button to the end edge.
        Spacer(modifier = Modifier.weight(1F))

        // The picker needs both a Known basket quantity and the enabled option.
        // renderQuantityPicker casts to Known without checking, so this check is its guard.
        if (state.basketQuantity is ProductQuantityState.Known) {
            if (options.isQuantityPickerEnabled) {
                renderQuantityPicker(
                    theme = theme,
                    state = state,
                    onQuantityUpdated = onQuantityUpdated
                )
            }
        }

        // Shown whenever the option is on, independent of the basket quantity, at a fixed size of
        // 28.
        if (options.isAddToBasketEnabled) {
            AppUtils.AddToBasketButton(
                state = state,
                size = 28,
                theme = theme,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
    }

}

/**
 * Horizontal product cell: image box, titles with wishlist button, variation, note and actions.
 */
@Composable
fun renderCell(
    modifier: Modifier = Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // A fixed height keeps the cell bounded, which the weighted Spacer in the inner Column needs
    // in order to push the actions to the bottom.
    val productCardHeight = 120

    // The background and border apply only when the theme provides them; the caller's modifier
    // comes first in the chain.
    Row(
        modifier = modifier.height(productCardHeight.dp)
            .withOptionalBackground(
                color = theme?.backgroundColor,
                borderStyle = theme?.borderStyle
            )
    ) {

        BoxWithConstraints {
            // The box content is called directly with variant 0, this BoxWithConstraints scope,
            // the current composer and changed flags of 0.
            ProductCellBoxContent(0, screenOrigin, state, theme, options).invoke(this, currentComposer, 0)
        }
        Column(
            modifier = Modifier
        ) {
            // The names column and the wishlist button share one row, with the button pushed to
            // the end.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    UiHelpers.LabelText(
                        text = state.brandName,
                        labelTheme = theme?.title
                    )
                    UiHelpers.LabelText(
                        text = state.productName,
                        labelTheme = theme?.subtitle
                    )
                }
                Spacer(modifier = Modifier.weight(1f))

                if (options.isAddToWishlistEnabled) {
                    // The wishlist button gets a copy of the cell theme with actions reset to a
                    // default ProductCellThemeActions(), or no theme when the cell theme is null.
                    DiscountCalculator.WishlistButton(
                        state = state,
                        size = 28,
                        theme = theme?.copy(
                            actions = ProductCellThemeActions()
                        ),
                        onAddToWishlistClicked = onAddToWishlistClicked
                    )
                }
            }
            (state.basketQuantity as? ProductQuantityState.Known)?.variationName?.also { variationName ->
                UiHelpers.LabelText(
                    text = variationName,
                    labelTheme = theme?.variation
                )
            }
            // Shown only when the note is non-null, on one to two lines.
            state.note?.also { note ->
                UiHelpers.LabelText(
                    maxLines = 2,
                    minLines = 1,
                    text = note,
                    labelTheme = theme?.attributeDescription
                )
            }
            // Fills the remaining cell height, so the actions row sits at the bottom of the 120 dp
            // cell.
            Spacer(modifier = Modifier.weight(1f))
            renderActions(
                state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated
            )
        }
    }
}


/**
 * Minus, current quantity and plus controls for a product already in the basket. The caller must
 * ensure basketQuantity is ProductQuantityState.Known, because the cast below throws otherwise.
 */
@Composable
fun renderQuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    val basketQuantity = state.basketQuantity as ProductQuantityState.Known
    // Falls back to the preset picker theme when the cell theme has none
    val appTheme = theme?.quantityPicker ?: ThemePresets.quantityPicker

    // The background and border come from the resolved picker theme, so they also apply when the
    // cell theme is null.
    val quantityPickerModifier = modifier
        .withOptionalBackground(
            color = appTheme.backgroundColor,
            borderStyle = appTheme.borderStyle
        )
    // The same caller modifier is used for this row and again for each of the three labels inside
    // it.
    Row(
        modifier = quantityPickerModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler is built from the callback, the state and the current Known quantity.
        UiHelpers.LabelText(
            modifier = modifier,
            text = "-",
            labelTheme = theme?.quantityPicker?.minus ?: appTheme.minus,
            onClick = DecrementQuantityAction(onQuantityUpdated, state, basketQuantity),
        )
        // Context is read here, during composition, so the lambda below captures its value rather
        // than reading a composition local itself.
        val context = LocalContext.current
        UiHelpers.LabelText(
            modifier = SdkHelpers.withLazyModifier(modifier) {
                // A fresh OpenQuantitySheetAction is created and invoked each time the lazy
                // modifier runs this lambda.
                OpenQuantitySheetAction(context, state, 3).invoke()
            },
            text = basketQuantity.quantity.toString(),
            labelTheme = theme?.quantityPicker?.quantity ?: appTheme.quantity,
        )
        // Mirrors the minus label, with an increment action built from the same callback, state
        // and quantity.
        UiHelpers.LabelText(
            modifier = modifier,
            text = "+",
            labelTheme = theme?.quantityPicker?.plus ?: appTheme.plus,
            onClick = IncrementQuantityAction(onQuantityUpdated, state, basketQuantity),
        )
    }
}
