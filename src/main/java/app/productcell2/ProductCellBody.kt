/*
 * Draws the body of a product cell: action buttons on top, then a white fixed-height panel with
 * the two-line product name and a price block. The price text comes from the cheapest selling plan
 * or the current original price, depending on a config flag and the variations. The discount state
 * then picks the price style and adds a percentage and a struck-through original price. Callbacks
 * are only handed on to ProductActionButtons.
 */
package app.productcell2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.product.pricing.formatFromPrice
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.utils.AppUtils
import app.venn.support.AppHelpers
import app.ui.compose.UiHelpers.StyledTextField
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.productactions.ProductActionButtons

/**
 * Every theme lookup is null-safe, so a null theme leaves each label with a null labelTheme and
 * gives the panel its default height.
 */
@Composable
fun ProductCellBody(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onClick: (String) -> Unit,
    onSecondaryClick: (String) -> Unit,
    onAction: (ProductCellAction) -> Unit,
) {
    Column(modifier = modifier) {
        // Comes first in the column so the buttons sit above the details panel, with the same
        // state, options, theme and callbacks passed through.
        ProductActionButtons(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            options = options,
            onClick = onClick,
            onSecondaryClick = onSecondaryClick,
            onAction = onAction,
            theme = theme
        )

        // Height is the theme value in dp: detailsViewHeight 150f gives 150.dp, and a missing
        // theme gives 120.dp. SpaceBetween keeps the name at the top and the price block at the
        // bottom.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RectangleShape)
                .height((theme?.detailsViewHeight ?: 120f).dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Equal min and max lines keep the name two lines high even when it is short, so cells
            // line up.
            StyledTextField(
                maxLines = 2,
                minLines = 2,
                text = state.productName,
                labelTheme = theme?.subtitle,
            )

            Column {
                // The price lookup below casts LocalVennConfig.current to InfoConfigRepository, so
                // the provided config must be of that type or the cast throws.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Falls back to the regular price when no selling-plan price can be shown
                    val price = (if (AppHelpers.hasVariantAtPrice(
                            hasPriceVariance = (LocalVennConfig.current as InfoConfigRepository).getInfoConfig().showFromPrice,
                            skusArray = state.variations,
                            mainPrice = state.cheapestSellingPlan?.price
                        )
                    ) {
                        // If hasVariantAtPrice is true but cheapestSellingPlan is null, this let
                        // yields null and the outer elvis supplies originalPrice.
                        state.cheapestSellingPlan?.let {
                            formatFromPrice(
                                plan = it,
                                fromText = stringResource(R.string.from),
                                defaultText = state.cheapestPrice,
                            )
                        }
                    } else {
                        state.currentPrice.originalPrice
                    }) ?: state.currentPrice.originalPrice

                    // The style is chosen by isDiscounted: the discounted theme when true,
                    // notDiscounted otherwise.
                    StyledTextField(
                        text = price,
                        labelTheme = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted
                        else theme?.currentPrice?.notDiscounted,
                    )

                    (state.currentPrice as? PriceState.OriginalPrice)?.let {
                        // Shown only when currentPrice is an OriginalPrice whose discountState is
                        // Discounted; other price states add nothing here.
                        if (it.discountState is ProductDiscountState.Discounted) {
                            StyledTextField(
                                text = stringResource(R.string.product_min_priceRange,
                                    ((state.currentPrice as PriceState.OriginalPrice).discountState
                                        as ProductDiscountState.Discounted).percentage),
                                labelTheme = theme?.discountPercentage,
                            )
                        }
                    }
                }

                // Holds only the pre-discount price, so this row stays empty when the price is not
                // discounted.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    (state.currentPrice as? PriceState.OriginalPrice)?.let {
                        if (it.discountState is ProductDiscountState.Discounted) {
                            // Uses a copy of the original-price theme with textDecoration set to
                            // strikethrough; without an originalPrice theme the label gets null.
                            StyledTextField(
                                text = (it.discountState as ProductDiscountState.Discounted).originalPrice,
                                labelTheme = theme?.originalPrice?.let { originalPriceTheme ->
                                    originalPriceTheme.copy(
                                        textStyle = originalPriceTheme.textStyle.copy(
                                            textDecoration = "strikethrough"
                                        )
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
