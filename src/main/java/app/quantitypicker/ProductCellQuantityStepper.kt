/*
 * Draws a product cell's basket quantity as a row holding a minus label, the current quantity and
 * a plus label. It is styled from the cell theme's quantity picker, or from the ThemePresets
 * default when there is none. Minus and plus pass the quantity minus or plus one to
 * onQuantityUpdated, and tapping the number opens the quantity sheet for the product.
 */
package app.quantitypicker

import theme.ThemePresets
import app.ui.compose.UiHelpers.LabelText
import app.border.applyBorder
import app.theming.backgroundWithShape
import app.product.openQuantitySheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object ProductCellQuantityStepper {
    @Composable
    fun QuantityPicker(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        onQuantityUpdated: (ProductState, Int) -> Unit
    ) {
        // The caller must pass a state whose basketQuantity is Known; any other subtype makes this
        // cast throw a ClassCastException.
        val quantityState = state.basketQuantity as ProductQuantityState.Known
        val quantityTheme = theme?.quantityPicker ?: ThemePresets.quantityPicker
        // LocalContext.current can only be read during composition, so it is captured here for the
        // click lambda below, which runs later outside composition.
        val defaultContext =  LocalContext.current
       Row(
            modifier = modifier
                .backgroundWithShape(
                    quantityTheme.backgroundColor,
                    RectangleShape
                )
                .applyBorder(quantityTheme.borderStyle),
            verticalAlignment = Alignment.CenterVertically
        ) {
           // Each action object holds the quantity from this composition; when the callback
           // changes the state, recomposition builds new actions with the new value.
           LabelText(
               text = "-",
               labelTheme = quantityTheme.minus,
               onClick = DecrementQuantityAction(onQuantityUpdated, state, quantityState)
           )
            // Tapping the number lets the user choose a quantity in a sheet instead of stepping
            // one at a time.
            LabelText(
            modifier = Modifier
                .clickable {
                openQuantitySheet(
                    context = defaultContext, state = state
                )
            },
                text = "${quantityState.quantity}",
                labelTheme = quantityTheme.quantity
            )
            LabelText(
                text = "+",
                labelTheme = quantityTheme.plus,
                onClick = IncrementQuantityAction(onQuantityUpdated, state, quantityState)
            )
        }
    }
 }
