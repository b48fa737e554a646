/*
 * Renders one product cell in Jetpack Compose as a white column with an optional border: the image
 * area first, then brand, name, variation and price text, then a restock action for out-of-stock
 * items. drawProductCell calls drawProductInfo, which calls drawPriceSection. All three read the
 * same ProductState and nullable ProductCellTheme; when the theme is null, every label theme
 * passed to StyledTextField is null too. The wishlist and basket callbacks go to
 * productImageColumn, and only the restock callback is invoked here.
 */
package app.productcell5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.locals.LocalDisableCellBorder
import app.product.image.productImageColumn
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.repository.CardPlacement
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.UiHelpers.StyledTextField

@Composable
fun drawPriceSection(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    // SpaceBetween pushes the price group to the start of the row and the loyalty badges to the
    // end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Row {
            StyledTextField(
                text = state.currentPrice.lowestPriceText(),
                labelTheme = theme?.getPriceLabel(state.currentPrice)
            )
            // The struck-through original price is only added for a discounted price, after a 4dp
            // gap.
            if (isDiscounted(state.currentPrice)) {
                Spacer(Modifier.width(4.dp))
                // The cast relies on isDiscounted being true only for
                // PriceState.OriginalPrice; any other price state here would throw
                // ClassCastException.
                val originalPriceText =
                    (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceText()
                // The original price is shown struck through next to the current one.
                val originalPriceTheme = theme?.originalPrice?.let { originalPrice ->
                    originalPrice.copy(
                        textStyle = originalPrice.textStyle.copy(textDecoration = "strikethrough")
                    )
                }
                StyledTextField(
                    text = originalPriceText,
                    labelTheme = originalPriceTheme
                )
            }
        }
        // Each loyalty badge becomes its own label, in list order. A badge with null content shows
        // the fixed text "C/O" with a null label theme.
        for (badge in state.loyaltyBadges) {
            StyledTextField(
                text = badge.content?.text ?: "C/O",
                labelTheme = badge.content
            )
        }
    }
}

@Composable
fun drawProductInfo(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
) {
    // The 80dp minimum height and the weighted spacer at the end let the info block fill any extra
    // height while keeping short content at least 80dp tall.
    Column(modifier.heightIn(min = 80.dp)) {
        StyledTextField(
            text = state.brandName,
            labelTheme = theme?.title
        )
        // A fixed 36dp box and minLines equal to maxLines make the product name always take two
        // lines, so the price row sits at the same height in every cell. The subtitle's vertical
        // padding is zeroed so the name fits in the box.
        Column(Modifier.height(36.dp)) {
            val subtitleTheme = theme?.subtitle?.let { subtitle ->
                subtitle.copy(padding = subtitle.padding.copy(top = 0, bottom = 0))
            }
            StyledTextField(
                maxLines = 2,
                minLines = 2,
                text = state.productName,
                labelTheme = subtitleTheme
            )
        }
        // The variation row appears only when the basket quantity is Known and has a non-null
        // variation name; every other quantity state skips it.
        val variationName = (state.basketQuantity as? ProductQuantityState.Known)?.variationName
        if (variationName != null) {
            StyledTextField(
                text = variationName,
                labelTheme = theme?.subtitle
            )
        }
        drawPriceSection(state, theme)
        Spacer(Modifier.weight(1.0f))
    }
}

@Composable
fun drawProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    // A true LocalDisableCellBorder from the composition replaces the theme border with
    // BorderStyle.empty.
    val disableBorder = LocalDisableCellBorder.current
    Column(
        modifier
            .background(Color.White)
            .applyBorder(if (disableBorder) BorderStyle.empty else theme?.borderStyle),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ProductPlaceholderIcon is passed as the image column's placeholder content.
        productImageColumn(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            screenOrigin,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            ProductPlaceholderIcon
        )
        drawProductInfo(Modifier.fillMaxWidth().wrapContentHeight(), state, theme)
        // The notify-me action needs both an out-of-stock state and a themed notifyMe style; if
        // either is missing, no action is drawn.
        if (state.isOutOfStock) {
            val notifyMe = theme?.actions?.notifyMe
            if (notifyMe != null) {
                StyledTextField(
                    text = stringResource(R.string.p_be_out_of_stock_notifyme),
                    labelTheme = notifyMe,
                    onClick = { onSubscribeToRestockNotification(state) }
                )
            }
        }
    }
}
