/*
 * Lays out each variation as a VariationButton inside a FlowRow, in list order. For each entry it
 * marks selection by equality with selectedVariation and works out an unavailable flag. It also
 * builds a VariationClickHandler bound to the entry's index. A click then either selects the
 * variation or sends the product state to the dispatcher.
 */
package app.variation

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keys.NavigationEvent as ActionDispatcher
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import ui.compose.helpers.ComposeUiHelper.Companion.VariationButton

class VariationFlowRowContent(
    private val variations: List<ProductVariationState>,
    private val spacing: Float,
    private val selector: VSingleVariationSelector,
    private val selectedVariation: ProductVariationState?,
    private val attributes: AndroidAttributesConfig,
    private val productState: ProductState?,
    private val onSelect: (ProductVariationState) -> Unit,
    private val scope: ActionDispatcher
) {


    @Composable
    fun FlowRowScope.Content() {
        variations.forEachIndexed { index, item ->
            val itemModifier = Modifier.q(spacing.dp).s()
            val isSelected = item == selectedVariation
            // Mirrors the click handler's rule: the entry is out of stock, out-of-stock selection
            // is off, and it is not a preview that allows selection. For example, an out-of-stock
            // entry in a preview with canSelectInPreview true gives false, while a null
            // productState gives true.
            val unavailable =
                !item.isInStock && !attributes.allowSelectingOutOfStock &&
                        ((productState?.isPreview != true) || (selector.options?.canSelectInPreview != true))
            val onClick = VariationClickHandler(
                variations = variations,
                index = index,
                attributes = attributes,
                productState = productState,
                selector = selector,
                onSelect = onSelect,
                onUnavailable = { scope.invoke(it) }
            )

            VariationButton(
                modifier = itemModifier,
                selfRef = selector,
                productVariationState = item,
                isSelectable = isSelected,
                isVariationValid = unavailable,
                enabled = false,
                onClick = onClick
            )
        }
    }
}
