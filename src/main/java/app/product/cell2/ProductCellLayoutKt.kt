/*
 * Lays out one product card for a listing as a vertical stack: an image area wrapped in
 * ProductCellContainer, optional overlay tags, then a fixed-height details block. ProductCell
 * hands the wishlist callback down to the image and the basket callback to ProductCellDetails.
 * ProductCellDetails renders the name, the current price, a struck-through original price when
 * discounted, an optional add-to-basket button and a row of metafield tags. No state is kept here;
 * every visible choice comes from ProductState, ProductCellOptions and the nullable
 * ProductCellTheme, with a null theme giving null styles and a default height.
 */
package app.product.cell2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.AppUtils
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.ScreenComponents.Companion.ListSeparator
import components.MetafieldTagLabel
import components.ProductImageOverlays
import app.ui.compose.UiHelpers.StyledTextField
import container.ProductCellContainer
import app.modifier.applyPadding
import app.repository.CardPlacement
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText

/**
 * The enabled flag reaches only the image, not the basket button. A null theme still renders the
 * card: separators and label styles receive null, and the details height falls back to 102 dp.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    enabled: Boolean,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (Any) -> Unit,
    onAddToBasketClicked: (Any) -> Unit
) {
    Column(modifier = modifier) {
        // The full-width row with centered arrangement keeps the image container horizontally
        // centered, whatever its own width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductCellContainer(
                modifier = Modifier,
                state = state,
                theme = theme,
                screenOrigin = screenOrigin,
                options = options,
            ) {
                PlpCellImage(
                    modifier = Modifier,
                    options = options,
                    state = state,
                    enabled = enabled,
                    theme = theme,
                    onAddToWishlistClicked = onAddToWishlistClicked
                )
            }
        }
        ListSeparator(
            separator = theme?.separator,
        )
        // The overlay tags and their trailing separator are shown together only when the state has
        // tags and the options enable them, so neither condition alone leaves a stray separator.
        if (
            state.imageOverlayTags.isNotEmpty() &&
            options.isTagsEnabled
        ) {
            ProductImageOverlays(
                modifier = null,
                state = state
            )
            ListSeparator(
                separator = theme?.separator,
            )
        }
        // The details block gets a fixed height, the theme's detailsViewHeight in dp or 102 dp,
        // which gives the fillMaxHeight column inside it a bounded space to spread over.
        ProductCellDetails(
            modifier = Modifier.height(theme?.detailsViewHeight?.dp ?: 102.dp),
            state = state,
            theme = theme,
            options = options,
            onAddToBasketClicked = onAddToBasketClicked,
        )
    }
}

/**
 * Places the product name, at most two lines, above a column that separates the price row from the
 * metafield tag row.
 */
@Composable
fun ProductCellDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (Any) -> Unit,
) {
    Column(modifier = modifier) {
        StyledTextField(
            maxLines = 2,
            text = state.productName,
            labelTheme = theme?.subtitle
        )
        ListSeparator(
            separator = theme?.separator,
        )
        // fillMaxHeight with SpaceBetween pins the price row to the top and the tag row to the
        // bottom of the space left under the name; without a tag row the price row simply stays at
        // the top.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledTextField(
                    maxLines = 2,
                    minLines = 1,
                    text = state.currentPrice.lowestPriceText(),
                    labelTheme = theme?.getPriceLabel(state.currentPrice)
                )
                // The cast to PriceState.OriginalPrice below assumes that a discounted price is
                // always of that subtype.
                if (state.currentPrice.isDiscounted) {
                    // Copies the original-price style with strikethrough decoration; if the theme
                    // or its originalPrice is null, labelTheme is null.
                    val strikethroughTheme = theme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(
                            textStyle = originalPrice.textStyle.copy(textDecoration = "strikethrough"),
                        )
                    }
                    StyledTextField(
                        maxLines = 2,
                        minLines = 1,
                        text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText(),
                        labelTheme = strikethroughTheme
                    )
                }
                if (options.isAddToBasketEnabled) {
                    // The weighted spacer takes up the leftover width of the row, so the basket
                    // button sits at the far end after the price texts.
                    Spacer(Modifier.weight(1f, fill = true))
                    AppUtils.AddToBasketButton(
                        state = state,
                        theme = theme,
                        onAddToBasketClicked = onAddToBasketClicked
                    )
                }
            }
            // The tag row exists only when the theme defines metafieldTags; its keys and the
            // theme's suffixes go to getFilterMetaFieldList, and an empty result gives an empty
            // LazyRow.
            theme?.metafieldTags?.keys?.let { metaFieldTags ->
                val filterMetaFieldList = state.getFilterMetaFieldList(metaFieldTags, theme.metafieldTagsSuffixes)
                // Padding for the tag row is borrowed from the subtitle style; with no subtitle it
                // gets null.
                LazyRow(
                    modifier = Modifier.wrapContentWidth().applyPadding(theme.subtitle?.padding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items(filterMetaFieldList) { tag ->
                        MetafieldTagLabel(tag = tag, theme = theme)
                    }
                }
            }
        }
    }
}
