/*
 * Lays out one horizontal product cell in Compose. The product image sits on the left. Beside it
 * is a details column with the brand, name, optional variation and note, and a bottom row with
 * prices and basket or quantity controls. A list separator follows the cell. The image reports its
 * measured height through a callback into remembered state, and the details column takes that
 * height so its weighted spacer can push the price row down to the image's bottom edge.
 * ProductCellOptions decides which optional parts appear, and the nullable theme supplies their
 * styles.
 */
package app.ui.productcell2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.CardPlacement
import app.compose.conditionalModifier
import app.modifier.applyPadding
import com.dorravex.ui.R
import app.ui.compose.ScreenComponents
import app.ui.compose.UiHelpers.LabelText
import app.ui.productcell.QuantityPicker
import app.storefront.ui.DiscountCalculator
import app.utils.AppUtils
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Every callback receives the same state object, and onQuantityUpdated also gets the picker's new
 * quantity. The theme may be null: each themed value is read with safe calls, so a null theme
 * passes null styles and paddings down to the callees.
 */
@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    productId: String,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Top and bottom padding are forced to 8 and the left inset to 0, while the theme's right
        // padding is kept. The copy is made only when both the theme and its padding exist;
        // otherwise null is passed.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .applyPadding(theme?.padding?.copy(top = 8, bottom = 8, left = 0)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Height of the product image, reported back once it has been measured
            val imageHeight = remember { mutableStateOf(0.dp) }

            // The productImageSize modifier is applied only when the theme sets an image height.
            // The image gets a copy of the options with the wishlist flag off, so it is not asked
            // to show a wishlist button; the details row shows that button instead when it is
            // enabled.
            renderProductImage(
                modifier = Modifier.conditionalModifier(
                    condition = (theme?.image?.height != null),
                    ifTrue = { this.productImageSize(theme) }),
                product = state,
                productId = productId,
                productCellOptions = options.copy(isAddToWishlistEnabled = false),
                theme = theme,
                screenOrigin = screenOrigin,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
                onImageHeight = { height ->
                    imageHeight.value = height
                }
            )

            // The column is bound to the image's measured height, which stays 0.dp until
            // onImageHeight fires. This fixed height is what the weighted spacer below fills,
            // which lets the price row line up with the image's bottom.
            Column(
                modifier = Modifier.height(imageHeight.value),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LabelText(
                    text = state.brandName,
                    labelTheme = theme?.title,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Takes 80% of the row width, leaving the rest for the spacer and the optional
                    // wishlist button at the row's end.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.8f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        LabelText(
                            modifier = Modifier.fillMaxWidth(),
                            text = state.productName,
                            labelTheme = theme?.subtitle,
                            maxLines = 3
                        )

                        // The variation name is read only when the basket quantity is Known. Any
                        // other quantity state yields an empty string, and the label is still
                        // emitted rather than skipped.
                        if (options.isVariationNameVisible) {
                            val variationName =
                                (state.basketQuantity as? ProductQuantityState.Known)?.variationName
                                    ?: ""

                            // The variation style's padding is replaced by a Padding built only
                            // from the subtitle's left padding (0 when absent), so it lines up
                            // with the product name.
                            LabelText(
                                modifier = Modifier.fillMaxWidth(),
                                text = variationName,
                                labelTheme = theme?.variation?.copy(
                                    padding = Padding(
                                        left = theme.subtitle?.padding?.left ?: 0
                                    )
                                ),
                            )
                        }
                    }

                    // Absorbs the remaining width so the wishlist button sits at the far end of
                    // the row.
                    Spacer(modifier = Modifier.weight(weight = 1f, fill = true))

                    if (options.isAddToWishlistEnabled) {
                        DiscountCalculator.WishlistButton(
                            state = state,
                            size = 28,
                            onAddToWishlistClicked = onAddToWishlistClicked,
                            theme = theme
                        )
                    }
                }

                // Optional note, clipped to one line and styled like the subtitle. Nothing is
                // emitted when note is null.
                state.note?.let { note ->
                    LabelText(
                        text = note,
                        labelTheme = theme?.subtitle,
                        maxLines = 1
                    )
                }
                // Takes all leftover height in the fixed-height column, pushing the price row to
                // the bottom. For example, with a 120.dp image, 70.dp of labels and a 30.dp price
                // row, this spacer takes 20.dp.
                Spacer(modifier = Modifier.weight(weight = 1f, fill = true))


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The style depends on isDiscounted. The start padding mirrors the subtitle's
                    // left padding so the price aligns with the name above.
                    LabelText(
                        text = state.currentPrice.originalPrice,
                        labelTheme = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted,
                        modifier = Modifier.padding(
                            start = (theme?.subtitle?.padding?.left ?: 0).dp
                        )
                    )

                    // A second, struck-through price appears only when the current price is an
                    // OriginalPrice whose discount state is Discounted. Every other PriceState
                    // shows just the one price.
                    val oldPrice = (state.currentPrice as? PriceState.OriginalPrice)

                    oldPrice?.let {
                        if (it.discountState is ProductDiscountState.Discounted) {
                            // The theme's originalPrice style is copied with a strikethrough
                            // decoration. Without an originalPrice theme the label gets a null
                            // style.
                            LabelText(
                                text = it.discountState.originalPrice,
                                labelTheme = theme?.originalPrice?.let { originalPrice ->
                                    originalPrice.copy(
                                        textStyle = originalPrice.textStyle.copy(
                                            textDecoration = "strikethrough"
                                        )
                                    )
                                }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.weight(weight = 1f, fill = true))

                    // When the theme has an addToBasket style, a fixed-size button with its own
                    // click handler is drawn. Otherwise AppUtils.AddToBasketButton is used with
                    // the whole theme.
                    if (options.isAddToBasketEnabled) {
                        theme?.actions?.addToBasket?.let {
                            addToBasketStaticSizeButton(
                                text = AppUtils.getStringResource(resourceId = R.string.add_to_basket),
                                theme = theme.actions.addToBasket,
                                fillMaxWidth = false,
                                modifier = Modifier.clickable { onAddToBasketClicked(state) }
                            )
                        } ?: AppUtils.AddToBasketButton(state = state, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
                    }

                    // This check is independent of the basket flag, so both controls appear side
                    // by side when both options are enabled.
                    if (options.isQuantityPickerEnabled) {
                        QuantityPicker(
                            modifier = Modifier,
                            state = state,
                            theme = theme,
                            onQuantityUpdated = onQuantityUpdated
                        )
                    }
                }
            }
        }
        // The separator is drawn below the whole cell, outside the padded row.
        ScreenComponents.ListSeparator(theme?.separator)
    }
}
