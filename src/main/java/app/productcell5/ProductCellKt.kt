/*
 * Renders a product row for a list: an image column on the left and a details column on the right,
 * optionally followed by a separator line from the theme. The image column reports a height
 * through a callback. That height is kept in remembered state and fixes the height of the details
 * column, so the two columns line up. The details column stacks brand, name, badges, bundle items
 * and variation, then pushes price and quantity or basket controls to its bottom. Clicks and
 * quantity changes go back to the caller only through the three lambdas.
 */
package app.productcell5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.product.cell.quantityDropdown
import app.product.image.productImageColumn
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.repository.CardPlacement
import app.sdk.util.SdkHelpers
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.modifier.applyPadding
import app.storefront.ui.DiscountCalculator.WishlistButton
import app.utils.AppUtils.Companion.AddToBasketButton

@Composable
fun productCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // Takes the caller's modifier. It replaces the theme padding's left and right with 8 and
        // its bottom with 0, keeping the theme's top value; with no theme or padding it passes
        // null.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .applyPadding(theme?.padding?.copy(left = 8, right = 8, bottom = 0))
        ) {
            // Starts at 0.dp and survives recomposition. Until the image column reports through
            // the callback, the details column is laid out with zero height.
            val detailsHeight = remember { mutableStateOf(0.dp) }

            val onProductDetailsChanged: (Dp) -> Unit = { newHeight ->
                detailsHeight.value = newHeight
            }
            // Wishlist and basket are switched off only in the options passed to the image column;
            // the details column below still gets the caller's original options.
            productImageColumn(
                Modifier.fillMaxWidth(0.3f),
                state,
                options.copy(
                    isAddToWishlistEnabled = false,
                    isAddToBasketEnabled = false
                ),
                theme,
                screenOrigin,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onProductDetailsChanged
            )
            productDetails(
                Modifier,
                state,
                theme,
                options,
                detailsHeight.value,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onQuantityUpdated
            )
        }
        // Drawn only when the theme has a separator. The separator's color string is parsed with
        // the given fallback, and its width is used as dp.
        theme?.separator?.let {
            io.sentry.config.a_2.c(
                Modifier.fillMaxWidth(),
                Color(SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color)),
                it.width.dp
            )
        }
    }
}

/**
 * Lays its content out in a column whose height is fixed to the height passed in, so weighted
 * children share whatever space the fixed content leaves.
 */
@Composable
fun productDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    height: Dp,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Column(
        modifier = modifier.height(height)
    ) {
        // The brand name is limited to one line.
        UiHelpers.StyledTextField(
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            text = state.brandName,
            labelTheme = theme?.title
        )

        Row {
            UiHelpers.StyledTextField(
                modifier = Modifier,
                text = state.productName,
                labelTheme = theme?.subtitle
            )
            // Weighted spacer pushes the loyalty badges and the wishlist button to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            state.loyaltyBadges.forEach {
                UiHelpers.ThemedLabel(
                    text = it.content?.text ?: "",
                    labelTheme = it.content
                )
            }
            if (options.isAddToWishlistEnabled) {
                WishlistButton(
                    modifier = Modifier,
                    state = state,
                    size = 28,
                    theme = theme,
                    onAddToWishlistClicked = onAddToWishlistClicked
                )
            }
        }
        val bundle = state.productBundle

        // Shows nothing when there is no bundle; otherwise one item name per line, e.g. items "A"
        // and "B" give "A\nB".
        bundle?.let { bundleProductCheckoutItems ->
            val bundleText = bundleProductCheckoutItems.joinToString(separator = "\n") { it ->
                it.name
            }
            UiHelpers.ThemedLabel(
                text = bundleText,
                labelTheme = theme?.subtitle?.let { subtitle ->
                    subtitle.copy(
                        padding = subtitle.padding?.copy(left = 0) ?: Padding()
                    )
                }
            )
        }
        // The safe cast yields null for any quantity state other than Known, and then no variation
        // label is shown.
        val selectedLabel =
            (state.basketQuantity as? ProductQuantityState.Known)?.variationName

        selectedLabel?.let {
            UiHelpers.StyledTextField(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                labelTheme = theme?.variation?.let { variation ->
                    variation.copy(
                        padding = variation.padding?.copy(right = 0) ?: Padding.empty
                    )
                }
            )
        }
        // Shown only when the option is on and the theme defines an addToBasket action; the label
        // falls back to "Add". The price row adds a separate AddToBasketButton under the same
        // option.
        if (options.isAddToBasketEnabled) {
            val addToBasket = theme?.actions?.addToBasket
            if (addToBasket != null) {
                UiHelpers.StyledTextField(
                    modifier = Modifier.weight(1f),
                    text = addToBasket.text ?: "Add",
                    labelTheme = addToBasket,
                    onClick = { onAddToBasketClicked(state) }
                )
            }
        }
        // Keeps the price and action row at the bottom of the fixed-height column.
        Spacer(modifier = Modifier.weight(1f))
        priceAndActions(state, theme, options, onAddToBasketClicked, onQuantityUpdated)
    }
}

/**
 * Builds one row with the price block on the left, and quantity and basket controls pushed right
 * by a weighted spacer.
 */
@Composable
fun priceAndActions(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                if (isDiscounted(state.currentPrice)) {
                    // Casts to OriginalPrice, so it depends on isDiscounted returning true only
                    // for that price type; any other type would throw here.
                    val discountState = (state.currentPrice as PriceState.OriginalPrice).discountState
                    UiHelpers.ThemedLabel(
                        text = discountState.originalPriceText(),
                        labelTheme = theme?.originalPrice?.let { originalPrice ->
                            originalPrice.copy(
                                textStyle = originalPrice.textStyle.copy(
                                    textDecoration = "strikethrough"
                                ),
                                padding = originalPrice.padding.copy(
                                    right = 0
                                )
                            )
                        }
                    )
                }

                // The current price always shows. Its label theme comes from getPriceLabel for the
                // current price, with right padding set to 0; with no theme it stays null.
                UiHelpers.ThemedLabel(
                    text = state.currentPrice.lowestPriceText(),
                    labelTheme = theme?.let {
                        it.getPriceLabel(state.currentPrice)
                    }?.let { priceTheme ->
                        priceTheme.copy(
                            padding = priceTheme.padding.copy(
                                right = 0
                            )
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.weight(1f))

            if (options.isQuantityPickerEnabled) {
                // The comparison with true treats a null flag as not a bundle.
                if (state.hasBundleProducts == true) {
                    // Bundles always carry a known basket quantity
                    val known = state.basketQuantity as ProductQuantityState.Known
                    // Each tap reports the current quantity minus one, e.g. from 2 it reports 1.
                    IconButton(onClick = { onQuantityUpdated(state, known.quantity - 1) }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                } else {
                    // Products that are not bundles get the dropdown picker instead of the delete
                    // button.
                    quantityDropdown(
                        state = state,
                        theme = theme,
                        onQuantityUpdated = onQuantityUpdated,
                    )
                }
            }
            if (options.isAddToBasketEnabled) {
                AddToBasketButton(Modifier, state, 24, theme, onAddToBasketClicked)
            }
        }
    }
}
