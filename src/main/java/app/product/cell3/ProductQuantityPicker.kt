/*
 * Draws a compact quantity stepper for a product already in the basket: a minus label, the current
 * quantity and a plus label in one vertically centred row. The minus and plus labels pass the
 * captured quantity state to action objects, which call back with the quantity one lower or one
 * higher. Tapping the number opens a quantity sheet instead. Styling comes from the theme's
 * quantity picker, or from a preset when the theme gives none.
 */
package app.product.cell3

import J0.U_2
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.product.OpenQuantitySheetAction
import app.ui.compose.UiHelpers.StyledTextField
import app.ui.util2.AppHelpers
import app.ui7.Interpolator2
import app.border.BorderModifiers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellQuantityPicker
import com.dorravex.model.theme.plp.ProductCellTheme
import theme.ThemePresets

internal object ProductQuantityPicker {
    @Composable
    internal fun Content(
        modifier: Modifier,
        productState: ProductState,
        theme: ProductCellTheme?,
        onQuantityUpdated: (ProductState, Int) -> kotlin.Unit,
    ) {
        // The cast has no fallback, so this picker must only be shown when the basket quantity is
        // the Known case; any other case throws here.
        val quantityState: ProductQuantityState.Known =
            productState.basketQuantity as ProductQuantityState.Known
        val micro: ProductCellQuantityPicker =
            theme?.quantityPicker ?: ThemePresets.quantityPicker

        // The incoming modifier is wrapped in a fixed order: padding first, then the border, then
        // the background with its shape.
        val outer: Modifier = AppHelpers.background(

            BorderModifiers.applyBorder(
                receiver = Interpolator2.applyPadding(modifier,
                    micro.padding
                ),
                style = micro.borderStyle,
            ),
            colorString = micro.backgroundColor,
            shape = U_2.a_4,
        )

        Row(
            modifier = outer,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledTextField(
                text = "-",
                labelTheme = micro.minus,
                onClick = DecrementQuantityAction(
                    onQuantityUpdated,
                    productState,
                    quantityState
                ),
            )
            // Read during composition because the sheet action needs a Context, and a click
            // handler cannot read this composition local.
            val context: Context = LocalContext.current
            // The clickable modifier on the number's text opens the quantity sheet for this
            // product; the number itself does not call the update callback.
            StyledTextField(
                text = quantityState.quantity.toString(),
                labelTheme = micro.quantity,
                textModifier = Modifier
                    .clickable(
                        onClick = OpenQuantitySheetAction(
                            context,
                            productState,
                            1
                        ),
                    ),
            )
            StyledTextField(
                text = "+",
                labelTheme = micro.plus,
                onClick = IncrementQuantityAction(
                    onQuantityUpdated,
                    productState,
                    quantityState
                ),
            )
        }
    }
}
