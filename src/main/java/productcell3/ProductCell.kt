/*
 * Draws a product cell in Compose. An outer box holds a constraint layout containing the price
 * details, followed by a divider in the divider colour. ProductCellView builds the box and
 * forwards state and theme to ProductCellDetails. ProductCellDetails shows a struck-through
 * original price when the current price is discounted, and always shows the lowest-price text.
 * Both text lines take their styles from the theme's price labels.
 */
package productcell3

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import graphics.ColorDefaults
import app.repository.CardPlacement
import app.productcell3.getPriceLabel
import app.productcell3.isDiscounted
import app.productcell3.lowestPriceText
import app.productcell3.originalPriceText
import app.ui7.Interpolator2 as PaddingSupport
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as UiModifier
import app.ui.compose.UiHelpers

object ProductCell {

    @Composable
    fun ProductCellView(
        modifier: UiModifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: CardPlacement,
        onQuantityUpdated: (String, Int) -> Unit,
        onAddToWishlistClicked: (String?) -> Unit,
        onAddToBasketClicked: (String) -> Unit,
    ) {
        // BoxWithConstraints exposes maxWidth, which feeds the innermost call of the layout's
        // modifier chain.
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = Alignments.cellContent
        ) {
            // Fixed-height cell content aligned inside the box, with vertical padding
            ConstraintLayout(
                modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.a.b(
                            androidx.compose.foundation.layout.c_2.q(modifier, maxWidth.value),
                            Alignments.cellLayout
                        ),
                        150f
                    ),
                    0f,
                    8f,
                    1
                )
            ) {
                // This reference is what ConstraintsLayoutBlock's anchor constraints are applied
                // to.
                val details = createRef()
                ProductCellDetails(
                    modifier = ModifierCompanion.constrainAs(details, ConstraintsLayoutBlock.instance),
                    state = state,
                    theme = theme
                )
            }
            // The divider comes after the layout in the same box, so it is drawn on top where they
            // overlap. Its modifier receives 1.0f and Alignments.divider.
            io.sentry.config.a_2.c(
                androidx.compose.foundation.layout.b_2.a.b(
                    androidx.compose.foundation.layout.c_2.c(ModifierCompanion, 1.0f),
                    Alignments.divider
                ),
                ColorDefaults.dividerColor
            )
        }
    }

    /**
     * Renders one or two price lines in a Row. For a discounted OriginalPrice, the original price
     * appears first and the lowest price below it. Otherwise only the lowest price appears.
     */
    @Composable
    internal fun ProductCellDetails(
        modifier: UiModifier,
        state: ProductState,
        theme: ProductCellTheme?,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignments.priceRow
        ) {
            // Null when there is no theme. Otherwise it is the price label for the current price,
            // whose padding and style are reused below.
            val priceLabelTheme = theme?.let {
                it.getPriceLabel(state.currentPrice)
            }
            // The column takes the label's padding with the bottom set to 0. With no theme, null
            // is passed to applyPadding.
            Column(
                modifier = PaddingSupport.applyPadding(
                    ModifierCompanion,
                    priceLabelTheme?.padding?.copy(bottom = 0)
                ),
                horizontalAlignment = Alignments.priceColumn
            ) {
                // isDiscounted must return true only for PriceState.OriginalPrice, or the
                // cast below throws ClassCastException.
                if (isDiscounted(state.currentPrice)) {
                    val currentPrice = state.currentPrice as PriceState.OriginalPrice
                    // Uses the theme's originalPrice style with a strikethrough decoration and
                    // empty padding, so spacing comes only from the column. labelTheme is null
                    // without a theme.
                    UiHelpers.StyledTextField(
                        text = currentPrice.discountState.originalPriceText(),
                        labelTheme = theme?.originalPrice?.let { originalPrice ->
                            originalPrice.copy(
                                textStyle = originalPrice.textStyle.copy(
                                    textDecoration = "strikethrough"
                                ), padding = Padding.Companion.empty
                            )
                        },
                        isError = false
                    )
                }
                // Rendered for every price state. Its padding is emptied because the column
                // already applied the label's padding.
                UiHelpers.StyledTextField(
                    text = state.currentPrice.lowestPriceText(),
                    labelTheme = priceLabelTheme?.copy(
                        padding = Padding.Companion.empty
                    ),
                    isError = false
                )
            }
        }
    }
}
