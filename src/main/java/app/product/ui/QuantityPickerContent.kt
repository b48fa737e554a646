/*
 * Stores every argument for a product cell and, when invoked in composition, forwards all of them
 * unchanged to SharedUtilsKt.ProductCell. With the arguments in fields, the cell can be handed
 * around as a plain object and drawn later.
 */
package app.product.ui

import C0.d_2
import Z0.j_2
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util4.SharedUtilsKt

class QuantityPickerContent(
    private val modifier: Modifier,
    private val topModifier: Modifier,
    private val bottomModifier: Modifier,
    private val spacing: j_2,
    private val alignment: d_2,
    private val theme: ProductCellTheme?,
    private val state: ProductState,
    private val placement: CardPlacement,
    private val options: ProductCellOptions,
    private val onQuantityUpdated: (ProductState, Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // ProductCell also takes the current composer and two integers explicitly, and both
        // integers are 0 here.
        SharedUtilsKt.ProductCell(
            modifier,
            topModifier,
            bottomModifier,
            spacing,
            alignment,
            theme,
            state,
            placement,
            options,
            onQuantityUpdated,
            currentComposer,
            0,
            0
        )
    }
}
