/*
 * Draws one product card as a vertical stack: an image area built by
 * AppUtils.showProductCellContainer, then an optional fixed-height details block with the title,
 * price, discount, stock status and an add-to-basket button. Everything shown comes from the
 * ProductState and the optional ProductCellTheme. User actions pass upward through the three
 * callback lambdas. The composable holds no state of its own, and the theme may be null, in which
 * case each styled piece gets a null theme or a default size.
 */
package app.ui.productcell2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.R
import app.locals.LocalVennConfig
import app.product.pricing.formatFromPrice
import app.venn.support.AppHelpers.Companion.hasVariantAtPrice as shouldShowFromPrice
import app.repository.CardPlacement
import app.utils.AppUtils.Companion.AddToBasketButton as addToBasketButton
import androidx.compose.ui.res.stringResource as getFormattedString
import androidx.compose.ui.res.stringResource as getStringResource
import app.ui.compose.UiHelpers.LabelText
import app.ui.components.MetafieldTagItems
import app.ui.compose.UiHelpers.StyledTextField
import androidx.compose.foundation.layout.Row as renderFilledTextField
import ui.withOptionalBackground
import app.modifier.applyPadding as themePadding
import app.util.AppUtils
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Recomposes from its parameters alone, and passes the wishlist and restock callbacks only to the
 * image container and the basket callback only to the add-to-basket button.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    hideDetails: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // The caller's modifier sizes the whole card. The image section always renders, even when
    // hideDetails removes everything below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        //Image Section
        AppUtils.showProductCellContainer(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            screenOrigin,
            { onAddToWishlistClicked(it as ProductState) },
            { onSubscribeToRestockNotification(it as ProductState) },
        )


        //Details Section
        if (!hideDetails) {
            // With no theme or no configured height, the details block is 120f, giving a height of
            // 120.dp.
            val detailsHeight = theme?.detailsViewHeight ?: 120f
            // The background is applied before the height, so it covers exactly the fixed details
            // area.
            val detailsModifier = Modifier.fillMaxSize().withOptionalBackground(
                theme?.backgroundColor,
                RectangleShape
            ).height(detailsHeight.dp)

            // Fixing the height means cards in a grid line up regardless of text length.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =detailsModifier,
            ) {
                // This spacer and the one after the title share leftover height equally, because
                // both have weight 1f. The title therefore sits centred between the block's top
                // and the price row.
                Spacer(modifier = Modifier.weight(1f))
                //title
                LabelText(
                    text = state.productName,
                    labelTheme = theme?.subtitle,
                    maxLines = 2,
                    minLines = 2,
                    modifier = Modifier.fillMaxWidth()
                )
                // With minLines and maxLines both set to 2, the title always reserves two lines.
                // The space these spacers divide is then the same across cards.
                Spacer(modifier = Modifier.weight(1f))
                //price + button
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier,
                ) {
                    // Holds either the out-of-stock text or the price group with the optional
                    // basket button, never both.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // A product that is out of stock but restockable falls to the else branch.
                        // It still shows its price and basket button, and only a non-restockable
                        // one is reduced to the text.
                        if (state.isOutOfStock && !state.isRestockable) {
                            // If not restockable, show "Out of stock" text
                            val outOfStockText = getStringResource(R.string.out_of_stock)

                            StyledTextField(
                                text = outOfStockText,
                                labelTheme = theme?.currentPrice?.notDiscounted,
                            )
                        } else {

                            // price, shown as a "from" price when configured and applicable
                            val showFromPrice = LocalVennConfig.current.getInfoConfig().showFromPrice
                            // The config flag, the variations and the cheapest selling plan price
                            // go to shouldShowFromPrice, which decides whether the "from" form is
                            // attempted.
                            val cheapestPriceWithVariants = if (shouldShowFromPrice(showFromPrice, state.variations, state.cheapestSellingPlan?.price)) {
                                // If the check passes but cheapestSellingPlan is null, the let
                                // yields null, and the fallback at the LabelText below shows the
                                // original price instead.
                                state.cheapestSellingPlan?.let {
                                    formatFromPrice(
                                        it,
                                        getStringResource(R.string.from_prefix),
                                        state.cheapestPrice
                                    )
                                }
                            } else {
                                // The same originalPrice is used here and in the null fallback.
                                // Only the label style, chosen below, differs between discounted
                                // and full-price states.
                                state.currentPrice.originalPrice
                            }

                            // The price text is the same whether or not a discount applies.
                            // Discounting changes only which theme entry styles it.
                            LabelText(
                                text = cheapestPriceWithVariants ?: state.currentPrice.originalPrice,
                                labelTheme = if (state.currentPrice.isDiscounted) {
                                    theme?.currentPrice?.discounted
                                } else {
                                    theme?.currentPrice?.notDiscounted
                                }
                            )

                            //original price, struck through when discounted
                            val currentPrice = state.currentPrice
                            // The struck-through price and the percentage appear only for the
                            // OriginalPrice variant whose discountState is Discounted. Every other
                            // combination shows just the single price label.
                            if (currentPrice is PriceState.OriginalPrice) {
                                // The smart cast on discountState lets the next label read
                                // originalPrice without an explicit cast.
                                if (currentPrice.discountState is ProductDiscountState.Discounted) {
                                    // The theme is copied with strikethrough text and zero right
                                    // padding, so the old price sits close to the percentage label
                                    // that follows. A null originalPrice theme passes null through
                                    // unchanged.
                                    LabelText(
                                        text = currentPrice.discountState.originalPrice,
                                        labelTheme = theme?.originalPrice?.let { originalPriceTheme ->
                                            originalPriceTheme.copy(
                                                textStyle = originalPriceTheme.textStyle.copy(
                                                    textDecoration = "strikethrough"
                                                ),
                                                padding = originalPriceTheme.padding.copy(
                                                    right = 0
                                                ),
                                            )
                                        }
                                    )

                                    // discount percentage
                                    LabelText(
                                        text = getFormattedString(
                                            R.string.product_percentage_off,
                                            ((state.currentPrice as PriceState.OriginalPrice).discountState as ProductDiscountState.Discounted).percentage
                                        ),
                                        labelTheme = theme?.discountPercentage
                                    )
                                }
                            }

                            // This weighted spacer takes all free width in the row and pushes the
                            // basket button to the right edge.
                            Spacer(modifier = Modifier.weight(1f))
                            //add to basket
                            if (options.isAddToBasketEnabled) {
                                // The button is only composed when options enables it, and it is
                                // fixed at 32.dp square.
                                addToBasketButton(
                                    modifier = Modifier.size(32.dp),
                                    state = state,
                                    theme = theme,
                                    onAddToBasketClicked = onAddToBasketClicked,
                                )
                            }
                        }
                    }
                    // Tags render only when the theme supplies metafieldTags. Without a tag
                    // padding, 4 is used on every side, and the items are spaced 8.dp apart from
                    // the start.
                    theme?.metafieldTags?.let { metafieldTags ->
                        renderFilledTextField(
                            modifier = Modifier.fillMaxWidth().themePadding(
                                metafieldTags.theme?.padding ?: Padding(4, 4, 4, 4)
                            ),
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                MetafieldTagItems(state, metafieldTags)
                            }
                        )
                    }
                }
            }
        }
    }
}
