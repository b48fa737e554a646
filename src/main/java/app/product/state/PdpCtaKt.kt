/*
 * Draws the product page's sticky call-to-action bar in Compose from a ProductUiState, turning
 * theme fields of stickyCTAState into optional widgets and passing clicks to the caller's lambdas.
 * One row holds, in order, a quantity picker, a buy-now button, a share icon, a wishlist heart and
 * an add-to-bag column. Each of the first four appears only when its theme or flag is set, while
 * the add-to-bag column is always drawn. The add-to-bag label is chosen from product stock,
 * preview status and the user's option and variation selection, with its basket word taken from
 * LocalVennConfig. The bar only reads state; quantity, wishlist and basket changes are left to the
 * callbacks.
 */
package app.product.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.Padding
import app.ui.compose.UiHelpers.LabelText
import app.ui.compose.UiHelpers.StyledTextField
import app.locals.LocalVennConfig
import app.util.clickableWithoutRipple as clickableArea
import app.util.parseColorOrDefault
import app.compose.conditionalModifier as conditional
import app.prefs.VennConfig
import app.R
import app.theming.backgroundWithBorder
import app.theming.backgroundWithShape

@Composable
fun ProductCtaBar(
    modifier: Modifier,
    pdpState: ProductUiState,
    onBuyNowClicked: () -> Unit,
    onAddToBagClicked: () -> Unit,
    onAddToWishlistClicked: () -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: () -> Unit
) {
    // stickyCTAState may be null; then only the add-to-bag column renders, with a null theme and
    // texts drawn from string resources.
    val stickyCTAButtonState = pdpState.stickyCTAState
    val uiState = pdpState.userInputData
    val productPageData = pdpState.data

    Column(modifier, verticalArrangement = Arrangement.Center) {
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            Modifier
                .padding(2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The picker only shows uiState.ctaQuantity between the minus and plus labels;
            // changing the number is up to the two quantity callbacks.
            stickyCTAButtonState?.quantityPicker?.let { quantityPickerTheme ->
                Row(
                    Modifier
                    .backgroundWithBorder(
                        quantityPickerTheme.backgroundColor,
                        quantityPickerTheme.borderStyle,
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelText(
                        modifier = Modifier.clickableArea(onClick = onCtaQuantityMinusClicked),
                        text = "-",
                        labelTheme = quantityPickerTheme.minus
                    )
                    // The quantity label takes the minus button's padding, or Padding.empty, so it
                    // lines up with the buttons beside it. A null quantity theme stays null.
                    LabelText(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(48.dp),
                        text = uiState.ctaQuantity.toString(),
                        labelTheme = quantityPickerTheme.quantity?.copy(
                            padding = quantityPickerTheme.minus?.padding ?: Padding.empty
                        )
                    )
                    LabelText(
                        modifier = Modifier.clickableArea(onClick = onCtaQuantityPlusClicked),
                        text = "+",
                        labelTheme = quantityPickerTheme.plus
                    )
                }
                // The 4dp gap belongs to the picker block, so it disappears along with the picker.
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Buy now is enabled only when no addToBasketTheme is set.
            stickyCTAButtonState?.buyOutfitTheme?.let { buyNowTheme ->
                StyledTextField(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.buy_now),
                    labelTheme = buyNowTheme,
                    onClick = onBuyNowClicked.takeIf { stickyCTAButtonState?.addToBasketTheme == null }
                )
                // The 16dp gap appears only when both the buy-outfit and add-to-basket themes are
                // set, separating the buy-now button from the icons and column after it.
                stickyCTAButtonState?.addToBasketTheme?.let {
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
            // The share icon takes its border from the wishlist theme, applied only when that
            // theme has a border style, while its background and tint come from the share theme
            // itself.
            stickyCTAButtonState?.share?.let {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    null, // decorative
                    modifier = Modifier
                        .clickableArea(onClick = onShareUrlClicked)
                        .conditional(stickyCTAButtonState?.wishlist?.borderStyle != null, null) {
                            backgroundWithBorder(null, stickyCTAButtonState?.wishlist?.borderStyle)
                        }
                        .backgroundWithShape(it.backgroundColor, RectangleShape)
                        .padding(8.dp),
                    tint = Color(parseColorOrDefault(parseColorOrDefault(-16777216, "#FFFFFF"), it.textStyle.textColor))
                )
            }
            // The heart is filled only when productState.isInWishlist is true, so a null
            // productState shows the outlined heart; ProductStateUpdate sets that flag from the
            // bookmarks it receives.
            if (stickyCTAButtonState?.shouldShowAddToWishlist == true) {
                // Without a wishlist text colour the tint is Color.Unspecified, unlike the share
                // icon, which always passes its colour through parseColorOrDefault.
                Icon(
                    painter = painterResource(id = if (productPageData.productState?.isInWishlist == true) R.drawable.ic_heart_filled else R.drawable.ic_heart_outlined),
                    null, // decorative
                    modifier = Modifier
                        .clickableArea(onClick = onAddToWishlistClicked)
                        .backgroundWithBorder(
                            stickyCTAButtonState?.wishlist?.backgroundColor,
                            stickyCTAButtonState?.wishlist?.borderStyle
                        )
                        .padding(8.dp),
                    tint = stickyCTAButtonState?.wishlist?.textStyle?.textColor?.let { Color(parseColorOrDefault(-16777216, it)) } ?: Color.Unspecified
                )
            }
            // The whole column is the add-to-bag tap target and fires onAddToBagClicked whatever
            // label it shows, including out-of-stock and please-select, so the handler receives
            // every one of those states.
            Column(
                Modifier
                    .clickableArea(onClick = onAddToBagClicked)
                    .conditional(stickyCTAButtonState?.addToBasketTheme?.borderStyle != null, null) {
                        backgroundWithBorder(null, stickyCTAButtonState?.addToBasketTheme?.borderStyle)
                    }
                    .backgroundWithShape(
                        stickyCTAButtonState?.addToBasketTheme?.backgroundColor,
                        RectangleShape
                    )
            ) {
                // Example: with basketTitle "bag", every lowercase "cart" in the resource text
                // becomes "bag"; replace is case-sensitive here, so "Cart" is kept.
                val addToCartText = stringResource(R.string.add_to_buy_basket)
                    .run {
                        // LocalVennConfig must hold a VennConfig or this cast throws. A null
                        // basketTitle replaces "cart" with itself, leaving the text unchanged.
                        val basketTitle = LocalVennConfig.current.getInfoConfig().basketTitle ?: "cart"
                        this.replace("cart", basketTitle)
                    }

                // Branches are tested in order, so stock and preview outrank the selection checks.
                // For example, a preview product with no chosen variation shows the coming-soon
                // text, not please-select.
                val text: String = when {
                    // An out-of-stock product, preview or not, shows the notify-me or out-of-stock
                    // label.
                    productPageData.productState?.isOutOfStock == true -> {
                        stickyCTAButtonState?.notifyMeTheme?.text ?: stringResource(R.string.out_of_stock)
                    }
                    productPageData.productState?.isPreview == true -> {
                        stickyCTAButtonState?.comingSoonTheme?.text ?: addToCartText
                    }
                    // Example: a product with 2 options and 2 entries in selectedOptionsSelector
                    // but no resolved variation shows please-select. With null options the size is
                    // null and never matches, so this branch is skipped.
                    uiState.selectedVariation == null && productPageData.productState?.options?.size == uiState.selectedOptionsSelector.size -> {
                        stringResource(R.string.please_select_options)
                    }
                    // Fewer selections than options, or null options, end up here and show the
                    // add-to-basket text or the basket-adjusted fallback.
                    uiState.selectedVariation == null -> {
                        stickyCTAButtonState?.addToBasketTheme?.text ?: addToCartText
                    }
                    else -> {
                        // The earlier branches have already handled a null selectedVariation, so
                        // the !! holds here. A chosen variation that is out of stock gets the same
                        // notify-me or out-of-stock label as an out-of-stock product.
                        if (!uiState.selectedVariation!!.isInStock) {
                            stickyCTAButtonState?.notifyMeTheme?.text ?: stringResource(
                                R.string.out_of_stock
                            )
                        } else {
                            stickyCTAButtonState?.addToBasketTheme?.text ?: addToCartText
                        }
                    }
                }

                // The label is always styled by addToBasketTheme, even when it reads out-of-stock,
                // notify-me or coming-soon.
                LabelText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    labelTheme = stickyCTAButtonState?.addToBasketTheme
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
