/*
 * Picks one of four product-card composables by an integer index and calls it with the same ten
 * arguments in the same order. The constructor captures every argument, and invoke only
 * dispatches, so the renderer is fixed once the object exists.
 */
package app.product.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import app.util3.CommonUtils
import app.cornertag.CornerTagComposables
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * factoryTypeIndex is the only value that chooses the renderer; every other argument is passed
 * through unchanged.
 */
class ProductCardLambda(
    private val factoryTypeIndex: Int,
    private val modifier: Modifier,
    private val productState: ProductState,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme,
    private val insets: CardPlacement,
    private val textStyles: @Composable () -> Unit,
    private val textStyles2: (Any?) -> Unit,
    private val textStyles3: (Any?) -> Unit,
    private val textStyles4: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Indexes 0, 1 and 2 each name a renderer; any other value falls back to
        // CommonUtils.ProductCellByOrientation, so both 5 and -1 take the else branch.
        when (factoryTypeIndex) {
            0 -> UiHelpers.renderProductCard(
                modifier, productState, orientation, options, theme,
                insets, textStyles, textStyles2, textStyles3, textStyles4
            )
            // This is the UiHelpers in app.products.ui, written in full because the imported
            // UiHelpers from app.ui.compose serves index 0.
            1 -> app.products.ui.UiHelpers.renderProductCell(
                modifier, productState, orientation, options, theme,
                insets, textStyles, textStyles2, textStyles3, textStyles4
            )
            2 -> CornerTagComposables.renderCornerTagCard(
                modifier, productState, orientation, options, theme,
                insets, textStyles, textStyles2, textStyles3, textStyles4
            )
            else -> CommonUtils.ProductCellByOrientation(
                modifier, productState, orientation, options, theme,
                insets, textStyles, textStyles2, textStyles3, textStyles4
            )
        }
    }
}
