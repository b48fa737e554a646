package app.product.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.border.applyBorder
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import theme.ThemePresets

/**
 * The cell's quantity as a dropdown: the basket quantity in the theme's quantity picker style;
 * a tap opens the quantities from 1 up to the variation's stock (at least the current quantity),
 * and the one chosen goes to [onQuantityUpdated] as the new absolute quantity. Shown only for a
 * product whose basket quantity is Known.
 */
@Composable
fun quantityDropdown(
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    val known = state.basketQuantity as? ProductQuantityState.Known ?: return
    val picker = theme?.quantityPicker ?: ThemePresets.quantityPicker
    val stock = state.variations.firstOrNull { it.id == known.variationId }?.maxQuantity ?: 0
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.applyBorder(picker.borderStyle)) {
        StyledTextField(
            text = known.quantity.toString(),
            labelTheme = picker.quantity,
            onClick = { expanded = true },
            softWrap = false,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (quantity in 1..maxOf(stock, known.quantity)) {
                DropdownMenuItem(onClick = {
                    expanded = false
                    onQuantityUpdated(state, quantity)
                }) {
                    StyledTextField(text = quantity.toString(), labelTheme = picker.quantity, softWrap = false)
                }
            }
        }
    }
}
