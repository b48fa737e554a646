/*
 * Draws a centred minus / quantity / plus control for a product whose basket quantity is known,
 * styled from the shared quantity-picker preset. The minus and plus labels report the new quantity
 * to onQuantityUpdated and leave the state unchanged, while tapping the number opens a quantity
 * sheet for the product.
 */
package product.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.border.applyBorder
import app.product.OpenQuantitySheetAction
import app.ui.compose.UiHelpers.ThemedLabel
import ui.withOptionalBackground
import app.modifier.applyPadding
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import theme.ThemePresets

@Composable
fun ProductQuantityPicker(
    modifier: Modifier,
    state: ProductState,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    // This hard cast requires callers to show the picker only when basketQuantity is Known; any
    // other state throws ClassCastException.
    val basketQuantity = state.basketQuantity as ProductQuantityState.Known
    val quantityPickerTheme = ThemePresets.quantityPicker

    Row(
        modifier = modifier
            .applyPadding(quantityPickerTheme.padding)
            .applyBorder(quantityPickerTheme.borderStyle)
            .withOptionalBackground(quantityPickerTheme.backgroundColor, RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        ThemedLabel(
            text = "-",
            labelTheme = quantityPickerTheme.minus,
            singleLine = false,
            onClick = { onQuantityUpdated(state, basketQuantity.quantity - 1) }
        )
        // The context is read during composition because the click lambda below cannot read
        // composition locals.
        val context = LocalContext.current
        ThemedLabel(
            text = basketQuantity.quantity.toString(),
            labelTheme = quantityPickerTheme.quantity,
            singleLine = false,
            modifier = Modifier.clickable {
                OpenQuantitySheetAction(context, state, 3).invoke()
            }
        )
        ThemedLabel(
            text = "+",
            labelTheme = quantityPickerTheme.plus,
            singleLine = false,
            onClick = { onQuantityUpdated(state, basketQuantity.quantity + 1) }
        )

    }
}
