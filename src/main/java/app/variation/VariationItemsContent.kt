/*
 * Renders one lazy-list entry of the variation selector, found by index. Item works out selection
 * and availability for that entry, builds a VariationClickHandler for the same index and hands
 * everything to VariationItemContent. The caller must pass a valid index, since an out-of-range
 * one throws on list access.
 */
package app.variation

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keys.NavigationEvent as ActionDispatcher
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

class VariationItemsContent(
    private val spacing: Float,
    private val selector: VSingleVariationSelector,
    private val variations: List<ProductVariationState>,
    private val selectedVariation: ProductVariationState?,
    private val attributes: AndroidAttributesConfig,
    private val productState: ProductState?,
    private val enabled: Boolean,
    private val onSelect: (ProductVariationState) -> Unit,
    private val scope: ActionDispatcher
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val modifier = Modifier.q(spacing.dp).s()
        val item = variations[index]
        val isSelected = variations[index] == selectedVariation
        // Uses the same availability rule as the click handler. It is true only for an
        // out-of-stock entry when out-of-stock selection is off, unless the product is a preview
        // whose selector options allow selection.
        val unavailable = !variations[index].isInStock && !attributes.allowSelectingOutOfStock &&
                ((productState?.isPreview != true) || (selector.options?.canSelectInPreview != true))

        // The handler gets the list and the index rather than the item itself. It checks stock on
        // variations[index] but selects the value that was clicked.
        val clickHandler = VariationClickHandler(
            variations = variations,
            index = index,
            attributes = attributes,
            productState = productState,
            selector = selector,
            onSelect = onSelect,
            onUnavailable = { scope.invoke(it) }
        )

        VariationItemContent(
            modifier = modifier,
            selector = selector,
            state = item,
            selected = isSelected,
            unavailable = unavailable,
            interactive = enabled,
            onClick = clickHandler
        )()
    }


}
