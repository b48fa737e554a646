/*
 * Draws a product's basket quantity as a bordered row of minus, count and plus labels, and reports
 * each step through the caller's callback without changing any state itself. Styling comes from
 * the cell theme's quantity picker, or from the preset picker when the theme or its picker is
 * null. Tapping the count passes the context and state on to openQuantitySheet.
 */
package app.product

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.UiHelpers.StyledTextField
import app.border.BorderModifiers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import theme.ThemePresets

/**
 * Both step buttons work from the quantity read at this composition, so a quantity of 3 reports 2
 * or 4, and 0 reports -1 because nothing here clamps the value.
 */
@Composable
fun renderQuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (state: ProductState, newQuantity: Int) -> Unit
) {
    // The cast throws a ClassCastException unless the basket quantity is Known, so this picker can
    // only be rendered for a known quantity.
    val basketQuantity = state.basketQuantity as ProductQuantityState.Known
    val quantityPicker = theme?.quantityPicker ?: ThemePresets.quantityPicker

    Row(
        modifier = BorderModifiers.applyBorder(Modifier, quantityPicker.borderStyle),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remove 1 button
        StyledTextField(
            modifier = Modifier,
            text = "-",
            labelTheme = theme?.quantityPicker?.minus ?: quantityPicker.minus,
            onClick = {
                onQuantityUpdated(state, basketQuantity.quantity - 1)
            },
            softWrap = false
        )
        // Quantity label
        val context = LocalContext.current
        // The context is read in composition just above, because LocalContext.current can't be
        // read inside the click lambda, which is not composable.
        StyledTextField(
            modifier = Modifier.clickable {
                openQuantitySheet(context, state)
            },
            text = basketQuantity.quantity.toString(),
            labelTheme = theme?.quantityPicker?.quantity ?: quantityPicker.quantity,
            softWrap = false
        )
        // Add 1 button
        StyledTextField(
            modifier = Modifier,
            text = "+",
            labelTheme = theme?.quantityPicker?.plus ?: quantityPicker.plus,
            onClick = {
                onQuantityUpdated(state, basketQuantity.quantity + 1)
            },
            softWrap = false
        )
    }
}

internal fun openQuantitySheet(context: Context, state: ProductState) {

}
