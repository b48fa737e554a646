/*
 * Lays out a horizontal product card: an image on the left and, to its right, a text column with
 * the brand and product names, an optional wishlist button, an optional variation label and a
 * price row. The price row ends in either a quantity picker or an add-to-basket button. Content is
 * the public entry point; it derives the container and image modifiers from the optional theme,
 * then passes state, options and callbacks down to the render helpers. None of the helpers keeps
 * state of its own. Every theme lookup tolerates null, so a missing theme falls back to fixed
 * sizes and null label styles.
 */
package app.product.cell5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height as e
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width as q
import androidx.compose.foundation.layout.wrapContentWidth as u
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.ui.productcell2.renderProductImage as ProductImage
import app.product.renderQuantityPicker
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator
import ui.withOptionalBackground
import app.ui.compose.UiHelpers as ProductTextFields
import app.utils.AppUtils
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCell {
    @Composable
    fun Content(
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
        // applyBorder receives the caller's modifier first, and the sizing and background are
        // chained onto its result; with no theme it gets a null border style.
        val outerBorder = modifier.applyBorder(theme?.borderStyle)
        // Falls back to 140 when the theme, its image or the height is null; a themed height of
        // 100 gives the container 100.dp instead.
        val imageHeight = theme?.image?.height ?: 140
        val container = outerBorder
            .e(imageHeight.dp)
            .withOptionalBackground(theme?.backgroundColor, RectangleShape)

        // The image slot is sized from the same theme height but falls back to 120 rather than
        // 140, so the two values differ only when no height is themed.
        val info = Modifier.q(
            (theme?.image?.height ?: 120).dp
        ).u()

        // The image gets a copy with isVariationNameVisible forced to false, while the text column
        // receives the caller's options unchanged.
        val optionsForImage = options.copy(
            isVariationNameVisible = false
        )

        Row(
            modifier = container,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // SizeLambda.ZERO only reads the Dp it is handed, so any size the image reports is not
            // acted on here.
            ProductImage(
                modifier = info,
                product = state,
                productId = state.id,
                productCellOptions = optionsForImage,
                theme = theme,
                screenOrigin = screenOrigin,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
                onImageHeight = SizeLambda.ZERO
            )

            // fillMaxSize lets the text column take the row width left after the image slot.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three sections stack top to bottom: names, then variation, then price.
                renderTitleAndWishlist(
                    state = state,
                    theme = theme,
                    options = options,
                    onAddToWishlistClicked = onAddToWishlistClicked
                )

                renderVariation(
                    state = state,
                    theme = theme,
                    options = options
                )

                renderPriceSection(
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
    private fun renderTitleAndWishlist(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: (ProductState) -> Unit
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The brand sets no maxLines, while the product name below is capped at one line;
                // softWrap = false keeps both from wrapping.
                ProductTextFields.StyledTextField(
                    modifier = Modifier,
                    text = state.brandName,
                    labelTheme = theme?.title,
                    softWrap = false
                )

                ProductTextFields.StyledTextField(
                    modifier = Modifier,
                    maxLines = 1,
                    text = state.productName,
                    labelTheme = theme?.subtitle,
                    softWrap = false
                )
            }
            if (options.isAddToWishlistEnabled) {
                // The weight-1 spacer pushes the 32-size wishlist button to the row's end; with
                // wishlist disabled, neither spacer nor button is composed.
                Spacer(modifier = Modifier.weight(1.0f, fill = true))
                DiscountCalculator.WishlistButton(
                    modifier = Modifier,
                    state = state,
                    size = 32,
                    theme = theme,
                    onAddToWishlistClicked = onAddToWishlistClicked
                )
            }
        }
    }

    @Composable
    private fun renderVariation(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions
    ) {
        // When the flag is off, the whole row is skipped and no label space is taken.
        if (options.isVariationNameVisible) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The variation and selling plan ids come only from a Known basket quantity; any
                // other quantity state passes nulls to getTheVariationName.
                val stateV = state.basketQuantity as? ProductQuantityState.Known
                val variationId = stateV?.variationId
                val sellingPlanId = (state.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                val variationName = state.getTheVariationName(variationId, sellingPlanId)
                val variation = theme?.variation
                // The subtitle's left padding, or 0 if any link in the chain is null, replaces the
                // variation style's padding; a subtitle left of 12 gives Padding(left = 12).
                val padding = theme?.subtitle?.padding?.left ?: 0
                // The variation label is indented like the subtitle
                val style = if (theme != null && variation != null) {
                    // Without a theme or a variation style, the label is drawn with a null
                    // labelTheme.
                    variation.copy(padding = Padding(left = padding))
                } else null

                ProductTextFields.StyledTextField(
                    modifier = Modifier,
                    text = variationName,
                    labelTheme = style,
                    softWrap = false
                )
            }
        }
    }

    @Composable
    internal fun renderPriceSection(
        modifier: Modifier = Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToBasketClicked: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit
    ) {
        // The outer row centres the price block and the action area vertically against each other.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted children share the width left after the unweighted action row, so with 70
            // dp spare this block gets 50 and the spacer 20.
            Row(
                modifier = Modifier.weight(2.5f, fill = true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text is the same field either way; only its style follows isDiscounted.
                val priceText = state.currentPrice.originalPrice
                val priceStyle =
                    if (state.currentPrice.isDiscounted) {
                        theme?.currentPrice?.discounted
                    } else {
                        theme?.currentPrice?.notDiscounted
                    }

                ProductTextFields.StyledTextField(
                    modifier = Modifier,
                    maxLines = 1,
                    text = priceText,
                    labelTheme = priceStyle,
                    softWrap = false
                )

                // The struck-through price appears only for an OriginalPrice whose discountState
                // is Discounted; for any other price state, only the first field shows.
                val originalPrice = state.currentPrice as? PriceState.OriginalPrice
                if (originalPrice != null && originalPrice.discountState is ProductDiscountState.Discounted) {
                    val discounted = originalPrice.discountState
                        .originalPrice

                    val base = theme?.originalPrice
                    // Copies the theme's original-price style with a strikethrough decoration and
                    // a left padding of 4 to separate it from the current price.
                    val originalPriceStyle = if (theme != null && base != null) {
                        base.copy(
                            textStyle = base
                                .textStyle.copy(textDecoration = "strikethrough"),
                            padding = Padding(left = 4)
                        )
                    } else null

                    ProductTextFields.StyledTextField(
                        modifier = Modifier,
                        maxLines = 1,
                        text = discounted,
                        labelTheme = originalPriceStyle,
                        softWrap = false
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1.0f, fill = true))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The picker takes precedence, and the basket button is considered only when it is
                // disabled; with both flags off, the action row stays empty.
                if (options.isQuantityPickerEnabled) {
                    renderQuantityPicker(
                        modifier = Modifier,
                        state = state,
                        theme = theme,
                        onQuantityUpdated = onQuantityUpdated
                    )
                } else {
                    if (options.isAddToBasketEnabled) {
                        // The basket button is a fixed 32.dp square, unlike the picker, which gets
                        // a bare Modifier.
                        AppUtils.AddToBasketButton(
                            modifier = Modifier.size(32.dp),
                            state = state,
                            theme = theme,
                            onAddToBasketClicked = onAddToBasketClicked
                        )
                    }
                }
            }
        }
    }
}
