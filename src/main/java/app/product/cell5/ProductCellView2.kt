/*
 * Renders one product card as a vertical stack: an image area whose height comes from the theme,
 * then a white details panel of fixed height holding the name, the price row with an optional
 * wishlist button, and an optional row of tag labels. The theme is nullable throughout, so every
 * size and text style falls back to a default or to a null label theme. The restock and basket
 * callbacks go only to ProductImage, and the wishlist callback only to WishlistButton.
 */
package app.product.cell5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.UiHelpers.StyledTextField as Text
import productimage.ProductImage
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator.WishlistButton

@Composable
public fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    inWishList: Boolean,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(modifier = modifier) {
        // Image height is the theme image height times heightMultiplier, with a multiplier of 1
        // when that is null, so 150 with a multiplier of 1.2 gives 180dp; if the theme, its image
        // or the height is null, the height is 120dp.
        ProductImage(
            modifier = Modifier
                .height((theme?.image?.height?.times(theme.heightMultiplier ?: 1f) ?: 120f).dp)
                .fillMaxWidth(),
            productState = state,
            productCellOptions = options,
            productCellTheme = theme,
            screenOrigin = screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked,
            pinchZoomableContainerReset = PinchZoomableContainerReset.ON_RELEASE
        )
        // The details panel keeps its height (80dp without a theme) whatever its content, so cards
        // in a grid line up.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height((theme?.detailsViewHeight ?: 80f).dp)
                .background(Color.White),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween, this zero-height spacer takes the top slot, which leaves the name
            // in the middle and the price block at the bottom.
            Spacer(modifier = Modifier.fillMaxWidth())
            // Fixing the name at exactly two lines stops one-line names from shifting the price
            // row.
            Text(
                maxLines = 2,
                minLines = 2,
                text = state.productName,
                labelTheme = theme?.subtitle
            )

            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The style depends on isDiscounted, so a discounted price takes the
                    // discounted theme.
                    Text(
                        text = state.currentPrice.originalPrice,
                        labelTheme = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted
                    )

                    // A struck-through price appears only when the current price is a
                    // PriceState.OriginalPrice whose discount state is Discounted; any other price
                    // type skips it.
                    val discountedPrice = (state.currentPrice as? PriceState.OriginalPrice)?.discountState
                    if (discountedPrice is ProductDiscountState.Discounted) {
                        // The original-price theme is copied with a strikethrough and no top
                        // padding; if the theme has no original-price style, the label gets a null
                        // theme.
                        Text(
                            text = discountedPrice.originalPrice,
                            labelTheme = theme?.originalPrice?.let { originalPriceTheme ->
                                originalPriceTheme.copy(
                                    textStyle = originalPriceTheme.textStyle.copy(
                                        textDecoration = "strikethrough"
                                    ),
                                    padding = originalPriceTheme.padding.copy(top = 0)
                                )
                            }
                        )
                    }

                    // The weighted spacer takes the remaining width, pushing the wishlist button
                    // to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    if (options.isAddToWishlistEnabled) {
                        WishlistButton(
                            state = state,
                            inWishlist = inWishList,
                            size = 28,
                            theme = theme,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }

                // The tag row is built only when the theme defines metafieldTags; its keys pick
                // the values and its theme styles every label.
                theme?.metafieldTags?.let { metafieldTags ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Values of the listed meta fields, then the part after ":" of product tags starting with a listed key
                        (
                            state.metaFields.filter {
                                // Meta fields match their key exactly, but tags match by prefix,
                                // so the key "color" also accepts "colorful:x". Taking element 1
                                // of the split turns "a:b:c" into "b" and drops a tag with no
                                // colon.
                                it.key in metafieldTags.keys
                            }.map {
                                it.value
                            } + state
                                .product
                                ?.tagsSeparated
                                ?.filter { tag -> metafieldTags.keys.any { tag.startsWith(it) } }
                                ?.mapNotNull { tag -> tag.split(":").getOrNull(1) }.orEmpty()
                            ).forEach {
                            // Meta field values come first, then tag values, each as its own
                            // label.
                            Text(
                                text = it,
                                labelTheme = metafieldTags.theme
                            )
                        }
                    }
                }
            }
        }
    }
}
