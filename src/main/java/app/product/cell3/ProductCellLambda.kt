/*
 * Wraps one product cell section in a function object that takes a composer and change flags, so
 * the section can be stored and invoked later. The mode fixed at construction picks which section
 * is rendered. The other constructor arguments, apart from the flags, are passed straight to that
 * section.
 */
package app.product.cell3

import androidx.compose.runtime.Composer
import app.ui.compose.UiHelpers
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

internal class ProductCellLambda(
    private val mode: Int,
    private val modifier: Modifier,
    private val productState: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val callback: CardPlacement,
    private val onSelect: (ProductState) -> Unit,
    private val flags: Int,

    ) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 renders the wishlist button; any other value, such as 1, renders the restock
        // section. The two calls take the placement callback in different argument positions.
        if (mode == 0) {
            // Both sections are composables: they run again under the given composer, which
            // compares their arguments itself, so the stored flags are not handed on.
            UiHelpers.invokeWith(composer) {
                app.utils.AppUtils.WishlistButton(
                    modifier,
                    callback,
                    productState,
                    theme,
                    options,
                    onSelect,
                )
            }
        } else {
            UiHelpers.invokeWith(composer) {
                app.product.card.renderRestockSection(
                    modifier,
                    productState,
                    theme,
                    options,
                    callback,
                    onSelect,
                )
            }
        }
    }
}
