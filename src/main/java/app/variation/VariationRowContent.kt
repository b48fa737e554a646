/*
 * Fills a lazy list with one item per product variation. invoke builds a single
 * VariationItemsContent from the stored fields, and every item delegates to its Item function with
 * the item's index.
 */
package app.variation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import app.keys.NavigationEvent as ActionDispatcher
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

/**
 * The number of generated items is items.size, so an empty list adds no items at all.
 */
public class VariationRowContent(
    public val itemWidth: Dp,
    public val ownerScope: ActionDispatcher,
    public val attributesConfig: AndroidAttributesConfig,
    public val productState: ProductState,
    public val variationState: ProductVariationState?,
    public val selector: VSingleVariationSelector,
    public val items: List<ProductVariationState>,
    public val onVariationSelected: (ProductVariationState) -> Unit,
    public val showLabels: Boolean,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Built once per invoke and shared by all items. itemWidth is passed as its raw float dp
        // value, and showLabels becomes the enabled flag.
        val itemContent = VariationItemsContent(
            spacing = itemWidth.value,
            selector = selector,
            variations = items,
            selectedVariation = variationState,
            attributes = attributesConfig,
            productState = productState,
            enabled = showLabels,
            onSelect = onVariationSelected,
            scope = ownerScope,
        )
        // One lazy item per variation, all sharing the same composable item content.
        scope.items(
            count = items.size,
            key = null,
            itemContent = { index -> with(itemContent) { Item(index) } },
        )
    }
}
