/*
 * Composable functions that lay out a fixed-size product card. The card has an image header
 * carrying optional basket and wishlist buttons, above a details column of brand, product name,
 * price and tags. renderProductCard builds the frame and passes state and theme down to
 * renderDetails, which calls renderPrice and, when tags exist, renderAdditionalTags. The theme is
 * nullable throughout, so each themed value falls back to a default or to a null label theme when
 * it is missing. No state is held here, and taps reach the caller only through the two callbacks
 * passed in.
 */
package app.product.cell4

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.image2.ImageComposables
import app.product.image.PythagorasProductImage
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.repository.CardPlacement
import app.storefront.ui.DiscountCalculator
import app.modifier.applyPadding
import app.ui.compose.UiHelpers.StyledTextField
import app.utils.AppUtils
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Lays the tags out in one row, in list order. Each tag gets its own inner row so its optional
 * icon stays vertically centred beside its label, and softWrap false keeps every label on a single
 * line.
 */
@Composable
fun renderAdditionalTags(state: ProductState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        state.additionalTags.forEach { tag ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is drawn only when the tag has an icon URL; its width comes from
                // iconTheme, which may itself be null and then gives a null width.
                tag.iconTheme?.url?.let {
                    ImageComposables.ListCellImage(
                        url = it,
                        themeImage = ListCellThemeImage(tag.iconTheme?.width)
                    )
                }
                StyledTextField(
                    text = tag.label,
                    labelTheme = tag.theme,
                    softWrap = false
                )
            }
        }
    }
}

@Composable
fun renderDetails(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    // The height defaults to 81 dp when the theme or its detailsViewHeight is absent, and
    // SpaceEvenly spreads the four kinds of child evenly across that height.
    Column(
        modifier = modifier
            .height((theme?.detailsViewHeight ?: 81f).dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Brand name
        StyledTextField(
            text = state.brandName,
            labelTheme = theme?.title,
            maxLines = 2
        )
        
        // Product name
        StyledTextField(
            text = state.productName,
            labelTheme = theme?.subtitle,
            maxLines = 2
        )
        
        // Price section
        renderPrice(state, theme)

        // Additional tags
        if (state.additionalTags.isNotEmpty()) {
            renderAdditionalTags(state)
        }
    }
}

@Composable
fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label theme is chosen from the current price by getPriceLabel; with a null theme it
        // is null, which also drops the alignment below to Start.
        val priceLabel = theme?.let{ it.getPriceLabel(state.currentPrice) }
        // Maps the theme's LabelAlignment onto a Compose horizontal alignment, for example Center
        // to CenterHorizontally. It is applied through align, so it overrides the column's
        // centring for this child alone.
        val textAlignment = when (priceLabel?.textAlignment) {
            LabelAlignment.Start -> Alignment.Start
            LabelAlignment.Center -> Alignment.CenterHorizontally
            LabelAlignment.End -> Alignment.End
            null -> Alignment.Start
        }
        StyledTextField(
            text = state.currentPrice.lowestPriceText(),
            labelTheme = priceLabel,
            modifier = Modifier.align(textAlignment),
            softWrap = false
        )
        
        // Show original price and discount if discounted
        if (state.currentPrice.isDiscounted) {
            // The discount row uses the same alignment as the lowest price. Its left padding
            // reuses the price label's left padding, or 4 when the theme, label or padding is
            // missing.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .align(textAlignment)
                    .applyPadding(Padding(left = theme?.let{ it.getPriceLabel(state.currentPrice) }?.padding?.left ?: 4))
            ) {
                // The original price reuses the originalPrice theme, copied with a strikethrough
                // text decoration added; the theme object passed in is not modified.
                StyledTextField(
                    text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText(),
                    labelTheme = theme?.originalPrice?.let {
                        it.copy(textStyle = it.textStyle.copy(textDecoration = "strikethrough"))
                    },
                    softWrap = false
                )
                // A fixed string resource sits between the struck-through original price and the
                // percentage, styled with the discountPercentage theme.
                StyledTextField(
                    text = stringResource(R.string.p_bn_plp_tile_price_dif),
                    labelTheme = theme?.discountPercentage,
                    softWrap = false
                )
                // discount percentage
                (state.currentPrice.discountState as ProductDiscountState.Discounted).percentage.let { 
                    // The discount percentage is formatted into the discount_percentage string
                    // resource and shares the discountPercentage theme with the text before it.
                    StyledTextField(
                        text = stringResource(com.dorravex.ui.R.string.discount_percentage, it),
                        labelTheme = theme?.discountPercentage,
                        softWrap = false
                    )
                }
            }
        }
    }
}

@Composable
fun renderProductCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    inWishlist: Boolean,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // The card is fixed at 180 by 240 dp on a white background, with the border taken from the
    // theme's borderStyle.
    Column(
        modifier = modifier
            .size(width = 180.dp, height = 240.dp)
            .background(Color.White)
            .applyBorder(theme?.borderStyle)
    ) {
        // Header with image and controls
        PythagorasProductImage(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            theme = theme,
            contentAlignment = Alignment.BottomCenter,
            screenOrigin = screenOrigin,
            cellOptions = options
        ) {
            // This row is the image's content and is placed at its bottom centre, because
            // contentAlignment is BottomCenter; the 2 dp bottom padding lifts the buttons off the
            // image edge.
            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The basket button shows only when the theme explicitly enables it, so a null
                // theme or null options hides it.
                if (theme?.options?.isAddToBasketEnabled == true) {
                    AppUtils.AddToBasketButton(
                        theme = theme,
                        state = state,
                        size = 42,
                        onAddToBasketClicked = onAddToBasketClicked
                    )
                }
                // The weighted spacer pushes the wishlist button to the right edge even when no
                // basket button is drawn.
                Spacer(Modifier.weight(1f))
                // Wishlist visibility comes from the cell options rather than the theme, so the
                // button can still appear when the theme is null.
                if (options.isAddToWishlistEnabled) {
                    DiscountCalculator.WishlistButton(
                        theme = theme,
                        state = state,
                        inWishlist = inWishlist,
                        size = 42,
                        onAddToWishlistClicked = onAddToWishlistClicked
                    )
                }
            }
        }
        
        // Product details
        renderDetails(
            modifier = Modifier.fillMaxWidth().size(width = Dp.Unspecified, height = 50.dp),
            state = state,
            theme = theme
        )
    }
}
