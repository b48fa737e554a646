/*
 * Draws a row of three labels (minus, current quantity, plus) for a product that is already in the
 * basket. The picker style comes from the theme and falls back to a preset when the theme has
 * none. Each label takes its label theme from the product theme first and from that resolved style
 * second. Minus and plus send the new quantity to onQuantityUpdated through DecrementAction and
 * IncrementAction, and the quantity label gets its click action through QuantityClickAction.
 */
package app.product.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.border.BorderModifiers
import app.ui.compose.UiHelpers
import app.sdk.util.SdkHelpers
import app.ui7.Interpolator2
import app.ui.productcell.QuantityClickAction
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import theme.ThemePresets
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

object QuantityPicker {
    @Composable
    fun showQuantityPicker(
        modifier: Modifier = Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        onQuantityUpdated: (ProductState, Int) -> Unit
    ) {
        // The state must be Known; any other ProductQuantityState makes this cast throw during
        // composition.
        val basketQuantity = state.basketQuantity as ProductQuantityState.Known
        val style = theme?.quantityPicker ?: ThemePresets.quantityPicker
        val borderStyle = style.borderStyle
        // The border is put on the caller's modifier, so it encloses all three labels.
        val borderedModifier = BorderModifiers.applyBorder(modifier, borderStyle)

        Row(
            modifier = borderedModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minus padding is read only from the theme, never from the fallback style, whereas
            // the quantity label reads its padding from the resolved style.
            val minusModifier = Interpolator2.applyPadding(
                Modifier,
                theme?.quantityPicker?.minus?.padding
            )
            UiHelpers.StyledTextField(
                minusModifier,
                text = "-",
                labelTheme = theme?.quantityPicker?.minus ?: style.minus,
                onClick = DecrementAction(onQuantityUpdated, state, basketQuantity),
                softWrap = false
            )

            // Read inside composition because QuantityClickAction is built with the Android
            // context.
            val context = androidx.compose.ui.platform.LocalContext.current
            val quantityModifier = Interpolator2.applyPadding(
                Modifier,
                style.quantity?.padding
            )
            // The quantity label gets its click through a modifier, while minus and plus use
            // onClick.
            UiHelpers.StyledTextField(
                SdkHelpers.withLazyModifier2(
                    quantityModifier,
                    QuantityClickAction(theme, context, state, 2)
                ),
                text = basketQuantity.quantity.toString(),
                labelTheme = theme?.quantityPicker?.quantity ?: style.quantity,
                softWrap = false
            )

            // Like minus, plus padding comes only from the theme.
            val plusModifier = Interpolator2.applyPadding(
                Modifier,
                theme?.quantityPicker?.plus?.padding
            )
            UiHelpers.StyledTextField(
                plusModifier,
                text = "+",
                labelTheme = theme?.quantityPicker?.plus ?: style.plus,
                onClick = IncrementAction(onQuantityUpdated, state, basketQuantity),
                softWrap = false
            )
        }
    }
}
