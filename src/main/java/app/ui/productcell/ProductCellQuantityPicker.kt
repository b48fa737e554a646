/*
 * Draws a bordered row with a minus label, the current basket quantity and a plus label for one
 * product. The row never changes the quantity itself: each tap computes a new number and hands it,
 * with the product state, to onQuantityUpdated. Tapping the number can instead open
 * QuantityPickerFragment for direct entry. Below 320 dpi, the three labels also get their theme
 * paddings.
 */
package app.ui.productcell

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import ui.withOptionalBackground
import app.border.applyBorder
import app.ui7.Interpolator2
import app.navigation.QuantityPickerFragment
import app.navigation.findActivity
import app.ui.compose.UiHelpers.StyledTextField
import theme.ThemePresets

@Composable
fun QuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    // The picker must only be shown when basketQuantity is Known. Any other state makes this cast
    // throw.
    val quantityState = (state.basketQuantity as ProductQuantityState.Known)
    // If the cell theme has no quantity picker, the preset supplies border, background and
    // fallback label styles.
    val quantityPickerTheme = theme?.quantityPicker ?: ThemePresets.quantityPicker
    // Label paddings are only applied on low-density screens
    val quantityModifierStart =
        if(LocalConfiguration.current.densityDpi < 320) Interpolator2.applyPadding(Modifier, theme?.quantityPicker?.minus?.padding)
        else Modifier
    // Same density rule as the start label, using the plus label's padding.
    val quantityModifierEnd =
        if(LocalConfiguration.current.densityDpi < 320) Interpolator2.applyPadding(Modifier, theme?.quantityPicker?.plus?.padding)
        else Modifier
    Row(
        modifier = androidx.compose.foundation.layout.c_2.u(modifier, null, 3)
            .applyBorder(quantityPickerTheme.borderStyle)
            .withOptionalBackground(
                quantityPickerTheme.backgroundColor,
                J0.U_2.a_4
            ),
        verticalAlignment = C0.b_2.k
    ) {
        // Sends quantity minus one with no lower bound here: 1 becomes 0, 0 becomes -1. The
        // callback decides what to do.
        StyledTextField(
            text = "-",
            labelTheme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
            modifier = quantityModifierStart,
            onClick = { onQuantityUpdated(state, quantityState.quantity.minus(1)) },
            applyPadding = false
        )
        // Read during composition because the click lambda below runs outside it and cannot read
        // LocalContext itself.
        val localContext = LocalContext.current
        // The number's padding comes from quantityPickerTheme, not from the cell theme's quantity
        // label. A null theme or options disables the dialog.
        StyledTextField(
            text = "${quantityState.quantity}",
            labelTheme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity,
            modifier = (
                if(LocalConfiguration.current.densityDpi < 320) Interpolator2.applyPadding(Modifier, quantityPickerTheme.quantity?.padding)
                else Modifier
            ).clickable {
                // Tapping the number opens the quantity dialog when the theme allows it
                if (theme?.options?.isQuantityNumberClickEnabled == true) {
                    // If no activity or fragment manager is found, the tap does nothing.
                    localContext.findActivity()?.supportFragmentManager?.let { fragmentManager ->
                        QuantityPickerFragment(product = state).show(fragmentManager, null)
                    }
                }
            },
            applyPadding = false
        )
        // Sends quantity plus one, for example 3 becomes 4, with no upper bound applied here.
        StyledTextField(
            text = "+",
            labelTheme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
            modifier = quantityModifierEnd,
            onClick = { onQuantityUpdated(state, quantityState.quantity.plus(1)) },
            applyPadding = false
        )
    }
}
