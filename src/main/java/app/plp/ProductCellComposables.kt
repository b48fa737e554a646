package app.plp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The product cell that bridge.ScreenLambda variant 3 draws with a default theme. No live path
 * reaches it (nothing builds that variant) and the cell it stands for exists nowhere in the tree,
 * so it draws nothing.
 */
object ProductCellComposables {
    /** The cell in the composer form the variant calls; bit 0 of [default] leaves the modifier out. */
    @Suppress("UNUSED_PARAMETER")
    fun productCell(
        modifier: Modifier?,
        state: ProductState,
        theme: ProductCellTheme,
        onEvent: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
    }
}
